// Stand-in plug-ins named on the console's command line: Vault (with the in-memory economy), HolographicDisplays, WorldGuard.
package standin;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.ServicePriority;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInPlugin extends JavaPlugin {
	@Override
	public void onEnable() {
		if (getName().equals("Vault")) {
			getServer().getServicesManager().register(Economy.class, new StandInEconomy(), this, ServicePriority.Normal);
		}
	}
}
