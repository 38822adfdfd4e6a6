// Stand-in for AngelCards' Cards: how many a player has.
package com.gmail.jyckosianjaya.angelcards.data;

public class Cards {
	private final int amount;

	public Cards(int amount) {
		this.amount = amount;
	}

	public int getAmount() {
		return amount;
	}
}
