// Stand-in for Bukkit's ItemStack: material, amount, enchantments and a meta that is handed out as a copy.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
	private final Material type;
	private int amount;
	private ItemMeta meta = new ItemMeta();
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public ItemMeta getItemMeta() {
		// Never null here, even for air, where Bukkit returns null.
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta.clone();
		// Always true here; Bukkit returns false when the meta does not fit the material.
		return true;
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return new HashMap<>(enchantments);
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount);
		copy.meta = meta.clone();
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	@Override
	public String toString() {
		String name = meta.getDisplayName();
		return type + " x" + amount + (name == null ? "" : " \"" + name + "\"");
	}
}
