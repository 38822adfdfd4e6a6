/*
 * Runs a Bukkit plugin where a permitted player spawns a giant named "Pinata" with a chosen number
 * of hits as its health. Each listener recognises the pinata only by that exact custom name, so
 * renaming the giant takes it out of all of this behaviour. A hit from a player or a player's
 * arrow removes one health and gives one level, and all other damage to it is cancelled. When its
 * health runs out, the death handler drops a fixed pile of loot at its location. None of the event
 * handlers run unless onEnable has registered this object as a listener.
 */
package com.gmail.JyckoSianjaya;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Giant;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Domin extends JavaPlugin implements Listener {
	public void onEnable(){
	getLogger().info(ChatColor.translateAlternateColorCodes('&',
			"&e&lEnabled the Plugin!"));

	{ 
		// The plugin instance is both the listener and its owner, so the annotated handlers below
		// start receiving events only after this call.
		getServer().getPluginManager().registerEvents(this, this);

	}
	}
	public void onDisable() {
	
		getLogger().info(ChatColor.translateAlternateColorCodes('&',
				"Succesfully disabled the plugin"));
	}
	public void sendMsg(Player player, String msg) {
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
	public void play(Player player, Sound sound){
		// Plays the sound at the player's own location with volume 2 and pitch 1, so only that
		// player hears it there.
		player.playSound(player.getLocation(),sound,2,1);
	}
	/**
	 * Reports whether parseInt accepts the text: "12" and "-3" give true, while "1.5", "" and
	 * values beyond the int range give false.
	 */
	public static boolean checkInt (String s){
		try {
			Integer.parseInt(s);
			return true;
		} catch (NumberFormatException nfe)  
		{
			return false;
		}
		
	} 
	// Each player hit on a pinata takes one health from it and gives the player one level instead of normal damage
	@SuppressWarnings("deprecation")
	@EventHandler
	public void GiantDmg(EntityDamageByEntityEvent event) {
		Entity victim = event.getEntity();
		 Entity damager = event.getDamager();
		
		if(victim instanceof Giant){
				Giant giant = (Giant)victim;
				// Stays null unless the damage came from a player directly or from an arrow a
				// player shot, and only then is the pinata handled.
				Player player = null;
				if(damager instanceof Player)
				{
					player = (Player)damager;
				}
				else if(damager instanceof Arrow)
				{
					Arrow arrow = (Arrow)damager;
					if(arrow.getShooter() instanceof Player){
						player = (Player) arrow.getShooter();
					}
				}
				if(player != null)
				{
					
					if("Pinata".equals(giant.getCustomName()))
					{
					int xp = player.getLevel() + 1; 
					player.setLevel(xp);
					// Health drops by exactly one per hit whatever the weapon, so a pinata spawned
					// with 3 goes 2, 1, 0, and reaching 0 kills it and fires the death handler.
					double health = giant.getHealth() -1;
					giant.setHealth(health);
					sendMsg(player,"&aYou took &f1 &alevel from the Giant!");
					play(player,Sound.ENTITY_CHICKEN_HURT);
					play(player,Sound.ENTITY_EXPERIENCE_ORB_PICKUP);
					World world = player.getWorld();
					world.playEffect(giant.getLocation(), Effect.EXPLOSION_HUGE,15 );
					world.playSound(giant.getLocation(), Sound.ENTITY_ENDERMITE_HURT, 2, 0);	
				// Cancelling stops the normal weapon damage, so the manual one-point reduction
				// above is the only health the hit removes.
				event.setCancelled(true);	
				}
				
				}
			}
	}
	@EventHandler
	public void GiantGetDmged(EntityDamageEvent event){
		Entity entity = event.getEntity();
		if (entity instanceof Giant){
			Giant giant = (Giant) entity; 
			if("Pinata".equals(giant.getCustomName())){
				event.setCancelled(true);
			}
		}
	}
	@EventHandler
	public void pinatadie (EntityDeathEvent event){
		LivingEntity entity = event.getEntity();
		if(entity instanceof Giant){
			Giant giant = (Giant) entity; 
			if("Pinata".equals(giant.getCustomName())){
				  Location loc = giant.getLocation();
				  // Each stack is dropped separately at the death location, and none of the drops
				  // depend on how many hits the pinata had.
				  ItemStack loot1 = new ItemStack  (Material.DIAMOND,12);
					ItemStack loot2 = new ItemStack  (Material.IRON_BLOCK,32);
					ItemStack loot3 = new ItemStack  (Material.IRON_INGOT,32);
					ItemStack loot5 = new ItemStack (Material.GOLD_BLOCK,21);
					 ItemStack loot4 = new ItemStack (Material.DIAMOND_BLOCK,17);
				ItemStack loot6 = new ItemStack  (Material.GOLD_INGOT,24);
				  World world = giant.getWorld();
				world.dropItem(loc, loot1);
				world.dropItem(loc, loot2);
				world.dropItem(loc, loot3);
				world.dropItem(loc, loot4);
				world.dropItem(loc, loot5);
			world.dropItem(loc, loot6);
				world.playSound(loc, Sound.ENTITY_ENDERDRAGON_DEATH, 2, 2);

		}
		}
		
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String Cmdlabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("pinata")){
			if(!(sender instanceof Player)){
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cYou must be a player to use this! "));
				return true;
			}
			Player player = (Player) sender;
			
			if(!player.hasPermission("pinata.admin")){
				sendMsg(player, "&d&lPinata &4>> &cYou do not have access to do that!");
				return true;
			}
			if(args.length == 0){
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&m---------------------"));
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a&m-->&b /pinata spawn <hits to destroy>"));
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&a&m-->&b /pinata author"));
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c&m---------------------"));
				return true;
			}
			if(args[0].equalsIgnoreCase("spawn")){
				World world = player.getWorld();
				// The giant is spawned before its argument is validated, so every rejected value
				// must remove it again.
				Giant giant = (Giant) world.spawnEntity(player.getEyeLocation(),EntityType.GIANT);
				
				if(args.length > 1){
					if(checkInt(args[1])){
					
						// parseInt is safe here because checkInt has already accepted the same
						// string.
						double hits  = Integer.parseInt(args[1]);
						
						// Only values from 1 to 2044 are kept: "50" gives a pinata with 50 health,
						// while "0" or "5000" removes the giant.
						if(hits < 2045){
							
							if(hits > 0){
								giant.setMaxHealth(hits);
								giant.setHealth(hits);
								giant.setCustomName("Pinata");
							sendMsg(player, "&d&lPinata &f>> &aSpawned a Pinata with the required hits: &f" + args[1]);
							return true;
							}else{
								giant.remove();
								sendMsg(player, "&cYou can only write a value above 0!");
								return true;
							}
						}else {
							giant.remove();
							sendMsg(player, "&cYou can only write value below 2048!");
							return true;
						}
					}else{
						// This branch returns nothing itself. The command therefore reaches the
						// author check, which fails for "spawn", and ends at the final return.
						giant.remove();
						sendMsg(player, "&4&lPinata &c>> &4That is not a number!");
					}
					
				}else if (args.length < 2){
				
					// With no count given, the pinata takes 100 hits to destroy.
					giant.setMaxHealth(100);
					giant.setHealth(100);
					giant.setCustomName("Pinata");
					sendMsg(player, "&d&lPinata &f>> &aSpawned a Pinata with the required hits: &f100");
					return true;
					
				}
				
			}
			if(args[0].equalsIgnoreCase("author")){
				sendMsg(player, "&f&lPinata &a&l&m&n[]&9 created by Sam Example. &7(Spigot : SampleDev)");
				return true;
			}
			
			
		}
		
		
		return true;
	}

}
