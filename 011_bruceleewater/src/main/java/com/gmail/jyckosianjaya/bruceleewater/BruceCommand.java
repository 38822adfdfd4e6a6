/*
 * Handles the brucelee command by starting a timed quote sequence: a permitted sender gets a new
 * SimpleTask that is stored on the plugin and handed to its HeroRunnable. The task's run
 * broadcasts one line for each health value from 2 to 10 and destroys itself at 11, and the plugin
 * cancels chat while the task is alive.
 */
package com.gmail.jyckosianjaya.bruceleewater;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BruceCommand implements CommandExecutor {
	
	private MakeTheWorldBetter plugin;
	
	public BruceCommand(MakeTheWorldBetter pl) {
		plugin = pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Senders without the permission are silently ignored; returning true keeps Bukkit from
		// printing the usage message.
		if (!sender.hasPermission("the.legend"))
			return true;
		redo(sender);
		
		return true;
	}
	
	
	private void redo(CommandSender sender) {
		// Only one sequence runs at a time: a second command while the current task is alive
		// returns before broadcasting anything.
		if (plugin.getTask() != null && !plugin.getTask().isDestroyed()) return;
		Utility.broadcast("&7You will be listening to some sentences made by &aBruce Lee&7, father of Jeet Kune Do.");
		
		SimpleTask task = new SimpleTask(){

			// Starts at 1, which has no case in run, so nothing is shown until health has been
			// raised once.
			int health = 1;
			boolean died = false;
			
			@Override
			public int getHealth() {
				return health;
			}

			@Override
			public void reduceHealth() {
				// health counts up as a step counter; the task ends after enough steps
				health++;
				if (health > 20) this.destroy();
			}

			@Override
			public void run() {
				switch (health) {
				
				case 2:
				{
					Utility.broadcast("&b&lBruce Lee: &7I said empty your mind...");
					break;
				}
				
				
				case 3:
				{
					Utility.broadcast("&7Be formless, shapeless, like water...");
					break;
				}
				
				
				case 4:
				{
					Utility.broadcast("&7Now you put water into a cup,");
					break;
				}
				
				
				case 5:
				{
					Utility.broadcast("&7It becomes the cup.");
					break;
				}
				
				
				case 6:
				{
					Utility.broadcast("&7You put water into a bottle,");
					break;
				}
				
				
				case 7:
				{
					Utility.broadcast("&7You put it in a teapot,");
					break;
				}
				
				
				
				case 8:
				{
					Utility.broadcast("&7Now water can flow, ");
					break;
				}
				
				
				case 9:
				{
					Utility.broadcast("&7or it can crash.");
					break;
				}
				
				
				case 10:
				{
					Utility.broadcast("&7Be water my friend.");
					break;
				}
				
				case 11:
				{
					this.destroy();
					break;
				}
				}
			}

			@Override
			public void runTaskOnDeath() {
				return;
			}

			@Override
			public boolean isDestroyed() {
				return died;
			}

			@Override
			public void destroy() {
				died = true;				
			}
			
		};
		// Stored on the plugin so the chat handler and the guard above treat it as active until it
		// is destroyed.
		plugin.setTask(task);
		plugin.getRunnable().addTask(task);
	}

}
