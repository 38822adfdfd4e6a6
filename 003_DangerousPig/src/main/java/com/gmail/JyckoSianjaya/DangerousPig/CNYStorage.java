/*
 * Holds the rewards for killing a pig ridden by a zombie: a money range and message, a list of
 * sounds and a list of item stacks, all parsed from the plugin configuration, plus one fixed
 * helmet item. The constructor runs reloadConfig before loadMJ, so every field is filled before
 * any getter is used. SimpleEvent then asks for a random amount and its formatted message, a
 * random item, sound playback and a rare helmet drop.
 */
package com.gmail.JyckoSianjaya.DangerousPig;

import com.gmail.JyckoSianjaya.DangerousPig.Utils.PackedSound;
import com.gmail.JyckoSianjaya.DangerousPig.Utils.Utility;
import com.gmail.JyckoSianjaya.DangerousPig.Utils.XSound;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CNYStorage {
	private DangerousPig main;
	private double minAmount = 0;
	private double maxAmount = 100;
	private String moneymsg = "";
	private ItemStack mjhat = null;
	private ArrayList<PackedSound> sounds = new ArrayList<PackedSound>();
	private ArrayList<ItemStack> items = new ArrayList<ItemStack>();
	
	/**
	 * Draws 0 to 999 and returns true only for 0, 1 or 2, so about 3 kills in 1000 yield the hat.
	 */
	public Boolean getMJ() {
		Random rand = new Random();
		int key = rand.nextInt(1000);
		
		if (key > 2)
			return false;
		
		return true;
	}
	
	public ItemStack getMJHat() {
		return mjhat;
	}
	
	private void loadMJ() {
		mjhat = new ItemStack(Material.DIAMOND_HELMET);
		ItemMeta mjmeta = mjhat.getItemMeta();
		mjmeta.setDisplayName(Utility.TransColor("&6Michael Jackson's &e&lHat &7(Wearable)"));
		mjmeta.setUnbreakable(true);
		ArrayList<String> lore = new ArrayList<String>();
		lore.add("&7\"&oThe legendary Michael Jackson dropped");
		lore.add("&7&ohis hat on one of his performance");
		lore.add("&7&oin the Thriller Live.&7\"");
		mjmeta.setLore(Utility.TransColor(lore));
		mjhat.setItemMeta(mjmeta);
	}
	
	public CNYStorage(DangerousPig main) {
		this.main = main;
		reloadConfig();
		loadMJ();
	}
	
	/**
	 * Rereads the configuration and rebuilds both lists from scratch. Entries that fail to parse
	 * are reported to the console and skipped, so one bad line does not stop the load.
	 */
	public void reloadConfig() {
		
		main.reloadConfig();
		FileConfiguration cfg = main.getConfig();
		
		minAmount = cfg.getDouble("money_range.minimum");
		maxAmount = cfg.getDouble("money_range.maximum");
		moneymsg = Utility.TransColor(cfg.getString("money_message"));
		sounds.clear();
		
		// Each sound entry has the form NAME-volume-pitch, for example NAME-1.0-0.5 for volume 1.0
		// and pitch 0.5. Parts after the third are ignored.
		for (String str : cfg.getStringList("money_sounds")) {
			if (!str.contains("-")) {
				Utility.sendConsole("&7The Sound '&f" +str+ "&7' does not contain valid Volume & Pitch");
				continue;
			}
			String[] snds = str.split("-");
			Sound snd = null;
			try {
				snd = XSound.requestXSound(snds[0]);
			}catch(IllegalArgumentException e) {
				Utility.sendConsole("&7The sound '&f" + snds[0] + "&7' does not exist!");
				continue;
			}
			
			Float vol, pitch;
			try {
				vol = Float.valueOf(snds[1]);
				pitch = Float.valueOf(snds[2]);
			}catch(ArrayIndexOutOfBoundsException | NumberFormatException e) {
				Utility.sendConsole("&7The Sound '&f" +str+ "&7' does not contain valid Volume & Pitch");
				continue;
			}
			
			PackedSound packed = new PackedSound(snd, vol, pitch);
			sounds.add(packed);
		}
		
		items.clear();
		// Item entries have the form MATERIAL-amount. An entry with no dash keeps the whole text
		// in stuff[0] and fails at stuff[1].
		for (String str : cfg.getStringList("item_rewards")) {
			Material mat = null;
			String[] stuff = str.split("-");
			int amount;
			
			try {
				mat = Material.matchMaterial(stuff[0]);
				// matchMaterial returns null for unknown names
				if (mat == null)
					throw new IllegalArgumentException();
			}catch (IllegalArgumentException e) {
				Utility.sendConsole("&cThe material reward &f" + stuff[0] + " &cdoesn't exist!");
				continue;
			}
			
			try {
				amount = Integer.parseInt(stuff[1]);
			}catch(NumberFormatException e) {
				Utility.sendConsole("&cThe text &f" + stuff[1] + "&c isn't a integer!");
				continue;
			}catch(ArrayIndexOutOfBoundsException e) {
				Utility.sendConsole("&cThe reward &f" + str + "&c has no amount!");
				continue;
			}
			
			ItemStack reward = new ItemStack(mat);
			reward.setAmount(amount);
			items.add(reward);
			
		}
		
	}
	
	/**
	 * Picks uniformly among the parsed items and returns the stored stack itself, not a copy.
	 * Returns null when no items loaded.
	 */
	public ItemStack getRandomItem() {
		if (items.size() == 0)
			return null;
		Random rand = new Random();
		int target = rand.nextInt(items.size());
		
		return items.get(target);
	}
	
	public double getRandomizedAmount() {
		Random rand = new Random();
		// The result falls in [min, max). With min 10, max 20 and nextDouble 0.25 this gives 10 +
		// 10 * 0.25 = 12.5.
		double amount = minAmount + (((maxAmount - minAmount) * rand.nextDouble()));
		
		return amount;
	}
	
	public String getFinalMoneyMsg() {
		// Inserts the unrounded double, so the text may show many decimals.
		return moneymsg.replaceAll("%m", getRandomizedAmount() + "");
	}
	
	public double getMinAmount() {
		return minAmount;
	}
	
	public double getMaxAmount() {
		return maxAmount;
	}
	
	public String getMoneyMsg(Double amount) {
		// Rounds half up to two places, so 12.3467 becomes 12.35. doubleValue then drops trailing
		// zeros, printing 12.5 rather than 12.50. A null amount throws.
		BigDecimal dec = new BigDecimal(amount.doubleValue());
		dec = dec.setScale(2, RoundingMode.HALF_UP);
		return moneymsg.replaceAll("%m", dec.doubleValue() + "");
	}
	
	/**
	 * Plays every configured sound in list order. An empty list plays nothing.
	 */
	public void playSoundAt(Location loc) {
		for (PackedSound snds : sounds) {
			Utility.PlaySoundAt(loc.getWorld(), loc, snds.getSound(), snds.getVolume(), snds.getPitch());
		}
	}
	
	public void playSound(Player p) {
		for (PackedSound snds : sounds) {
			Utility.PlaySound(p, snds.getSound(), snds.getVolume(), snds.getPitch());
		}
	}
}
