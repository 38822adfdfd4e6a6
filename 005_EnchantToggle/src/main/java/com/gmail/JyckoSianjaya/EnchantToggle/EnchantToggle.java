/*
 * Plugin entry point: on enable it logs to the console and binds the enchanttoggle command to
 * ToggleCommand.
 */
package com.gmail.JyckoSianjaya.EnchantToggle;

import org.bukkit.plugin.java.JavaPlugin;

public class EnchantToggle extends JavaPlugin {

    @Override
    public void onEnable(){
        Utility.sendConsole("&d[EnchantToggle] &7Successfully enabled.");
        getCommand("enchanttoggle").setExecutor(new ToggleCommand());
    }

}
