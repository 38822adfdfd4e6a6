package com.gmail.JyckoSianjaya.DangerousPig;

import com.gmail.JyckoSianjaya.DangerousPig.Utils.Utility;
import com.gmail.JyckoSianjaya.DangerousPig.Utils.XSound;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;

public class SimpleEvent implements Listener{
	private DangerousPig main;
	
	public SimpleEvent(DangerousPig main) {
		this.main = main;
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		// Check 1 - Dead entity is a player
		if (e.getEntity().getType() != EntityType.PLAYER) {
			return;
		}
		
		Player p = e.getEntity();
		
		// Check 2 - Killed by an entity
		EntityDamageEvent cause = p.getLastDamageCause();
		if (!(cause instanceof EntityDamageByEntityEvent)) {
			return;
		}
		Entity killer = ((EntityDamageByEntityEvent)cause).getDamager();
		if (killer == null) {
			return;
		}
		
		// Check 3 - Killer is a Zombie
		if (killer.getType() != EntityType.ZOMBIE) {
			return;
		}
		
		Zombie zomb = (Zombie)killer;
		
		// Check 4 - Zombie has Vehicle
		Entity vehicle = zomb.getVehicle();
		
		if (vehicle == null) {
			return;
		}
		
		// Check 5 - Vehicle is a Pig
		if (vehicle.getType() != EntityType.PIG) {
			return;
		}
		
		e.setDeathMessage(
				Utility.TransColor("&f" + p.getName() + " &cgot killed while fighting CNY Pig!"));
	}
	
	@EventHandler
	public void onKill(EntityDeathEvent e) {
		// Check 1 - Dead entity is a pig
		if (e.getEntity().getType() != EntityType.PIG) {
			return;
		}
		
		Pig pig = (Pig)e.getEntity();
		// Check 2 - Pig has passenger
		if (pig.getPassenger() == null) {
			return;
		}
		
		// Check 3 - Passenger is a Zombie
		if (pig.getPassenger().getType() != EntityType.ZOMBIE) {
			return;
		}
		
		Zombie zmb = (Zombie)pig.getPassenger();
		// The rider is removed before the killer check, so it disappears even when no player
		// killed the pig.
		zmb.remove();
		
		Economy economy = main.getEconomy();
		CNYStorage cny = main.getStorage();

		
		// Check 4 - Pig was killed by player
		Player p = pig.getKiller();
		if (p == null) {
			return;
		}
		
		// Play sound
		cny.playSound(p);
		
		// Give random money amount
		Double amount = cny.getRandomizedAmount();
		// Zero or negative rolls pay nothing and send no message. The deposit is unrounded, while
		// the message shows it rounded to two places.
		if (amount > 0.0) {
			economy.depositPlayer(p, amount);
			Utility.sendActionBar(p, cny.getMoneyMsg(amount));
		}
		
		// Drop random item if any
		ItemStack result = cny.getRandomItem();
		// Dropped half a block above the pig.
		if (result != null)
			pig.getWorld().dropItemNaturally(pig.getLocation().clone().add(0,0.5,0), result);
		
		// Michael Jackson hat
		if (cny.getMJ()) {
			// Each drop gets its own copy of the stored hat.
			pig.getWorld().dropItemNaturally(pig.getLocation().clone().add(0,0.5,0), cny.getMJHat().clone());
			Utility.PlaySoundAt(p.getWorld(), p.getLocation(), XSound.WITHER_IDLE.bukkitSound(), 4.0f, 1.5f);
			Utility.PlaySoundAt(p.getWorld(), p.getLocation(), XSound.FIREWORK_BLAST2.bukkitSound(), 4.0f, 1.5f);
			Utility.PlaySoundAt(p.getWorld(), p.getLocation(), XSound.ENDERDRAGON_GROWL.bukkitSound(), 4.0f, 1.5f);
		}
	}
}
