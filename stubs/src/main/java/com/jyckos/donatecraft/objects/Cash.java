// Stand-in for DonateCraft's Cash.
package com.jyckos.donatecraft.objects;

public class Cash {
	private final int amount;

	public Cash(int amount) {
		this.amount = amount;
	}

	public int getCashAmount() {
		return amount;
	}
}
