// Stand-in for Bukkit's ItemMeta: display name, lore, unbreakable and item flags.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.bukkit.inventory.ItemFlag;

/**
 * A plain class built directly here, while Bukkit's ItemMeta is an interface.
 */
public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore = new ArrayList<>();
	private boolean unbreakable = false;
	private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setLore(List<String> lore) {
		// A null list throws here, while Bukkit's setLore(null) removes the lore.
		this.lore = new ArrayList<>(lore);
	}

	public void setUnbreakable(boolean unbreakable) {
		this.unbreakable = unbreakable;
	}

	public boolean hasItemFlag(ItemFlag flag) {
		return flags.contains(flag);
	}

	public void addItemFlags(ItemFlag... itemFlags) {
		for (ItemFlag flag : itemFlags) flags.add(flag);
	}

	public void removeItemFlags(ItemFlag... itemFlags) {
		for (ItemFlag flag : itemFlags) flags.remove(flag);
	}

	@Override
	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.lore = new ArrayList<>(lore);
		copy.unbreakable = unbreakable;
		copy.flags = EnumSet.copyOf(flags);
		return copy;
	}
}
