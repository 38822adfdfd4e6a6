/*
 * Lets a player with the dangerouspig.admin permission spawn pigs ridden by invisible baby
 * zombies, or reload the reward settings. Console senders and players without the permission get
 * no reply. Returning true keeps Bukkit from printing the usage text.
 */
package com.gmail.JyckoSianjaya.DangerousPig;

import com.gmail.JyckoSianjaya.DangerousPig.Utils.Utility;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SimpleCommand implements CommandExecutor{
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			return true;
		}
		
		if (!sender.hasPermission("dangerouspig.admin")) {
			return true;
		}
		
		redo((Player)sender,args);
		
		return true;
	}
	
	/**
	 * The first argument is either a spawn count (default 1) or reload in any letter case. Any
	 * other text gets an error message. A zero or negative count spawns nothing but still reports
	 * that number.
	 */
	private void redo(Player sender, String[] args) {
		int loops = 1;
		
		if (args.length > 0) {
			try {
				loops = Integer.parseInt(args[0]);
			}catch(NumberFormatException e) {
				if (args[0].toLowerCase().equals("reload")) {
					DangerousPig.getInstance().getStorage().reloadConfig();
					Utility.sendMsg(sender, "&cConfig reloaded!");
				}else {
					Utility.sendMsg(sender, "&c&lOops! &7You are not using an integer!");
				}
				
				return;
			}
		}
		
		World w = sender.getWorld();
		// Durations are in ticks: 10000 is 500 seconds at 20 ticks per second.
		PotionEffect invisible = new PotionEffect(PotionEffectType.INVISIBILITY, 10000, 2);
		PotionEffect strong = new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 10, 22);
		PotionEffect fire = new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 10000, 2);
		
		Location loc = sender.getLocation();
		for (int i = 0; i < loops; i++) {
			Pig pig = (Pig)w.spawnEntity(loc, EntityType.PIG);
			Zombie zmb = (Zombie)w.spawnEntity(loc, EntityType.ZOMBIE);
			zmb.setBaby(true);
			zmb.addPotionEffect(fire);
			zmb.addPotionEffect(invisible);
			zmb.setInvulnerable(true);
			pig.addPotionEffect(strong);
			// SimpleEvent recognises these mobs by exactly this pairing of a pig with a zombie
			// passenger.
			pig.setPassenger(zmb);
		}
		
		Utility.sendMsg(sender, "&bSpawned &f" + loops + " &baggressive pigs.");
	}
}
