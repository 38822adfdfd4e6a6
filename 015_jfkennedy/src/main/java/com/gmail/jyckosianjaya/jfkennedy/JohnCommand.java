/*
 * Handles the command that starts a scripted speech: a permitted sender triggers a broadcast
 * intro, then an anonymous SimpleTask is stored on the plugin and added to its HeroRunnable. The
 * task's health field is the script position: run broadcasts the line matching the current value,
 * and reduceHealth advances it. The task marks itself destroyed at 35 in run, or once health
 * passes 40. The plugin treats a stored task that is not destroyed as a speech in progress, both
 * to refuse a second start and to block chat.
 */
package com.gmail.jyckosianjaya.jfkennedy;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class JohnCommand implements CommandExecutor {

    /**
     * Shared plugin instance; it holds the single current task and the runnable that receives new
     * tasks.
     */
    private MakeTheWorldBetter plugin;

    public JohnCommand(MakeTheWorldBetter plugin) {

        this.plugin = plugin;

    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Senders lacking the permission get no message at all; returning true in both branches
        // keeps Bukkit from printing the command's usage text.
        if (!sender.hasPermission("the.legend")) {
            return true;
        }
        redo(sender);
        return true;
    }

    private void redo(CommandSender sender) {
        // Only one speech may run at a time: a stored task that is not yet destroyed means one is
        // in progress, so a second call does nothing. A null task (never started) or a destroyed
        // one lets a fresh task replace it.
        if (plugin.getTask() != null && !plugin.getTask().isDestroyed()) {
            return;
        }

        Utility.broadcast("&7You will be listening to a short speech by &aJohn F Kennedy, &7The Realest president ever.");

        // "health" counts up on every tick and selects the line of the speech to broadcast
        SimpleTask task = new SimpleTask() {
            // Starts at 1, and the switch has no case 1, so a run call at this value broadcasts
            // nothing; lines begin once health reaches 2.
            int health = 1;
            boolean died = false;

            public int getHealth() {
                return health;
            }

            // Despite the name, health rises by one per call; passing 40 (reaching 41) destroys
            // the task, which ends it even if run never sees 35.
            public void reduceHealth() {
                health++;
                if (health > 40) { destroy(); }
            }

            // Left empty: nothing extra happens when this task ends.
            public void runTaskOnDeath() {

            }

            @Override
            public boolean isDestroyed() {
                return died;
            }

            @Override
            public void destroy() { died = true; }

            // Values 2 to 34 each map to one broadcast line; any other value, including 1 and
            // anything above 35, falls through the switch silently.
            public void run() {
                switch (health) {
                    case 2:
                        Utility.broadcast("&6&lJohn F Kennedy: &7The very word secrecy is repugnant...");
                        break;
                    case 3:
                        Utility.broadcast("&7In a free and open society.");
                        break;
                    case 4:
                        Utility.broadcast("&7And we are as a people,");
                        break;
                    case 5:
                        Utility.broadcast("&7Inherently and historically,");
                        break;
                    case 6:
                        Utility.broadcast("&7opposed to secret societies,");
                        break;
                    case 7:
                        Utility.broadcast("&7to secret oaths, and to secret proceedings.");
                        break;
                    case 8:
                        Utility.broadcast("&7But we are opposed around the world, ");
                        break;
                    case 9:
                        Utility.broadcast("&7by a monolithic and ruthless conspiracy,");
                        break;
                    case 10:
                        Utility.broadcast("&7that relies primarily on covert means.");
                        break;
                    case 11:
                        Utility.broadcast("&7For expanding its sphere of influence, ");
                        break;
                    case 12:
                        Utility.broadcast("&7on infiltration, instead of invasion.");
                        break;
                    case 13:
                        Utility.broadcast("On subversions, instead of election.");
                        break;
                    case 14:
                        Utility.broadcast("On intimidation, instead of free choice.");
                        break;
                    case 15:
                        Utility.broadcast("It is a system which has conscripted, ");
                        break;
                    case 16:
                        Utility.broadcast("vast human and material resources. ");
                        break;
                    case 17:
                        Utility.broadcast("Into the building of tightly knit,");
                        break;
                    case 18:
                        Utility.broadcast("highly efficient machine, that combines,");
                        break;
                    case 19:
                        Utility.broadcast("military, diplomatic, intelligence, economic,");
                        break;
                    case 20:
                        Utility.broadcast("scientific and political operations.");
                        break;
                    case 21:
                        Utility.broadcast("It's preparation are concealead, not published.");
                        break;
                    case 22:
                        Utility.broadcast("Its mistakes are buried, not headlined. ");
                        break;
                    case 23:
                        Utility.broadcast("Its dissenters are silenced, not praised. ");
                        break;
                    case 24:
                        Utility.broadcast("No expenditure is questioned, ");
                        break;
                    case 25:
                        Utility.broadcast("no rumor is printed,");
                        break;
                    case 26:
                        Utility.broadcast("no secret is revealed. ");
                        break;
                    case 27:
                        Utility.broadcast("That is why the Athenian Lawmaker, Solon, ");
                        break;
                    case 28:
                        Utility.broadcast("decreed it a crime, for any citizen to shrink ");
                        break;
                    case 29:
                        Utility.broadcast("from controversy. ");
                        break;
                    case 30:
                        Utility.broadcast("But I am asking your help, and the tremendous task, ");
                        break;
                    case 31:
                        Utility.broadcast("Of informing and alerting the American Citizen, ");
                        break;
                    case 32:
                        Utility.broadcast("&eConfident that with YOUR help, ");
                        break;
                    case 33:
                        Utility.broadcast("&eMan will be what he was born to be, ");
                        break;
                    case 34:
                        Utility.broadcast("&e&lFree and Independent.");
                        break;
                    // Value 35 ends the speech: destroy sets died so isDestroyed turns true, which
                    // lets the command start again and lifts the chat block; then a blank line is
                    // broadcast as a spacer.
                    case 35:
                        this.destroy();
                        Utility.broadcast(" ");
                        break;
                }
            }
        };
        // The task is stored before it is handed to the runnable, so the guard above and the chat
        // listener see it as active from this point.
        plugin.setTask(task);
        plugin.getRunnable().addTask(task);
    }

}
