// Stand-in for DonateCraft's ACWallet.
package com.jyckos.donatecraft.objects;

public class ACWallet {
	private final int amount;

	public ACWallet(int amount) {
		this.amount = amount;
	}

	public int getAmount() {
		return amount;
	}
}
