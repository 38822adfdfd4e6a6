/*
 * Plugin entry point that wires up the speech command, holds the one current speech task, and
 * cancels player chat while that task is not destroyed.
 */
package com.gmail.jyckosianjaya.jfkennedy;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MakeTheWorldBetter extends JavaPlugin implements Listener {

    private SimpleTask task;
    private HeroRunnable runnable;

    @Override
    public void onEnable() {
        // Created before the command is registered, so getRunnable is non-null when the command
        // first runs.
        runnable = new HeroRunnable(this);
        getCommand("johnfkennedy").setExecutor(new JohnCommand(this));
        getServer().getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onChat(PlayerChatEvent e) {
        // Chat goes through when there is no task yet or the task is destroyed.
        if (task != null && !task.isDestroyed()) {
            e.setCancelled(true);
        }
    }

    @Override
    public void onDisable() {
        Utility.sendConsole("JFK: &7Free and independent.");
    }

    public SimpleTask getTask() {
        return task;
    }

    public void setTask(SimpleTask task) {
        this.task = task;
    }

    public HeroRunnable getRunnable() {
        return runnable;
    }
}
