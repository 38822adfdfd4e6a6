// Stand-in for Vault's EconomyResponse.
package net.milkbowl.vault.economy;

public class EconomyResponse {
	public final double amount;
	public final double balance;

	/**
	 * Has no response type or error message, unlike Vault's.
	 */
	public EconomyResponse(double amount, double balance) {
		this.amount = amount;
		this.balance = balance;
	}
}
