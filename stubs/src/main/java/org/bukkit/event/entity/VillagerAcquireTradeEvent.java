// Stand-in for Bukkit's VillagerAcquireTradeEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Villager;
import org.bukkit.event.Cancellable;
import org.bukkit.inventory.MerchantRecipe;

public class VillagerAcquireTradeEvent extends EntityEvent implements Cancellable {
	/**
	 * The recipe cannot be replaced; Bukkit's event has setRecipe.
	 */
	private final MerchantRecipe recipe;

	public VillagerAcquireTradeEvent(Villager what, MerchantRecipe recipe) {
		super(what);
		this.recipe = recipe;
	}

	@Override
	public Villager getEntity() {
		return (Villager) entity;
	}

	public MerchantRecipe getRecipe() {
		return recipe;
	}
}
