// Stand-in for Bukkit's Player: permissions, messages, titles, action bars, sounds, hand, bed and plugin messages, each printed.
package org.bukkit.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class Player extends LivingEntity implements CommandSender, OfflinePlayer {
	private final String name;
	public boolean op = false;
	public boolean playedBefore = false;
	public final Set<String> permissions = new HashSet<>();
	public Block bed; // the bed slept in, null when awake
	private int level = 0;
	private ItemStack itemInHand = new ItemStack(Material.AIR);
	private final Spigot spigot = new Spigot();

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	public class Spigot {
		public void sendMessage(ChatMessageType position, BaseComponent... components) {
			String kind = position == ChatMessageType.ACTION_BAR ? "actionbar " : "";
			Bukkit.getServer().print(kind + name + "> " + TextComponent.toLegacyText(components));
		}
	}

	public Spigot spigot() {
		return spigot;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public UUID getUniqueId() {
		// Derived from the name alone, as in offline mode, so the same name always gives the same
		// id, whereas an online-mode Bukkit server uses the account's id.
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().print(name + "> " + message);
	}

	@Override
	public boolean hasPermission(String node) {
		// An op holds every node here, whereas in Bukkit an op still lacks nodes whose default is
		// false unless they are granted.
		return op || permissions.contains(node);
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
		Bukkit.getServer().print("level " + name + "> " + level);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// The location is ignored here, whereas Bukkit plays the sound to the player at that
		// location.
		Bukkit.getServer().print("sound " + name + "> " + sound + " " + volume + " " + pitch);
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item == null ? new ItemStack(Material.AIR) : item;
	}

	public boolean isSleeping() {
		return bed != null;
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		Bukkit.getServer().print("title " + name + "> " + title + " | " + subtitle);
	}

	public void sendBlockChange(Location location, BlockData data) {
		Bukkit.getServer().print("blockchange " + name + " " + location + "> " + data);
	}

	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		if (!Bukkit.getMessenger().isOutgoingChannelRegistered(source, channel)) {
			throw new IllegalArgumentException("Plugin " + source.getName() + " is not registered to send on " + channel);
		}
		StringBuilder text = new StringBuilder();
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
		try {
			while (in.available() > 0) text.append(' ').append(in.readUTF());
		} catch (IOException e) {
			text.append(" ...");
		}
		Bukkit.getServer().print("pluginmessage " + name + " " + channel + ">" + text);
	}

	// A dead player is told to all and stays online with full health
	@Override
	protected void die() {
		PlayerDeathEvent event = new PlayerDeathEvent(this, new ArrayList<>(), 0, name + " died");
		Bukkit.getPluginManager().callEvent(event);
		if (event.getDeathMessage() != null) Bukkit.getServer().print("death> " + event.getDeathMessage());
		health = 20;
	}

	@Override
	public String toString() {
		return name;
	}
}
