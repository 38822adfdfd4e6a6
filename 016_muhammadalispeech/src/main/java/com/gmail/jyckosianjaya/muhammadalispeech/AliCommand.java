/*
 * Handles the command that starts a scripted speech broadcast, one at a time. The executor checks
 * the sender's permission, then refuses to start if the plugin already holds a task that is not
 * destroyed. Otherwise it announces the speech and builds an anonymous task whose counter picks
 * which line run broadcasts. It stores that task on the plugin and hands it to the plugin's
 * runnable. The stored task is shared state: the plugin's chat handler cancels chat while it is
 * alive, and this guard blocks a second start.
 */
package com.gmail.jyckosianjaya.muhammadalispeech;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Receives the Muhammad Ali's command
 *
 */
public class AliCommand implements CommandExecutor {

	/**
	 * Gives access to the shared current task, both read and replaced here, and to the runnable
	 * that receives each new task.
	 */
	private MakeTheWorldBetter plugin;

	/**
	 * Constructs the class.
	 *
	 * @param plugin Plugin instance.
	 */
	public AliCommand(MakeTheWorldBetter plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Senders without the permission get no message. Returning true rather than false also
		// stops Bukkit from printing the command's usage text.
		if (!sender.hasPermission("the.legend")) {
			return true;
		}

		this.redo(sender);
		return true;
	}

	private void redo(CommandSender sender) {
		// A null task (never started) or a destroyed one lets a new speech begin. A live one makes
		// the command do nothing, so two speeches never run at once.
		if (plugin.getTask() != null && !plugin.getTask().isDestroyed()) {
			return;
		}
		// Sent once, before the task exists, so it always precedes the first scripted line at
		// counter value 2.
		Utility.broadcast("&7You will be listening to a speech &o(interview)&7 made by &aMuhammad Ali&7, a speech for the world.");

		SimpleTask task = new SimpleTask() {

			// Counter starting at 1 and only ever going up. Each value from 2 to 59 selects one
			// broadcast line in run, and 60 ends the task.
			int health = 1;
			// The only state isDestroyed reports. It is set only by destroy and never cleared, so
			// a finished task stays finished.
			boolean died = false;

			@Override
			public int getHealth() {
				return this.health;
			}

			@Override
			public void reduceHealth() {
				// Despite the method's name, each call moves the speech one step forward. Going
				// past 100 also marks the task destroyed, as a second stop besides the case at 60
				// in run.
				this.health++;
				if (this.health > 100) {
					this.destroy();
				}
			}

			@Override
			public void run() {
				// The line broadcast depends only on the current counter. For example, at 3 run
				// sends Ali's first line. Values without a case (1, 4, and anything above 60)
				// broadcast nothing, so those steps are silent.
				switch (this.health) {
					case 2:
						Utility.broadcast("&a&lKid: &fI'd like to know, what you gonna do when you retire, from boxing?");
						break;
					case 3:
						Utility.broadcast("&e&lMuhammad Ali: &fOh when I retire from boxing,");
						break;
					// There is no case 4, so the step between the lines at 3 and 5 sends nothing.
					case 5:
						Utility.broadcast("&fI really don't wanna say something right here,");
						break;
					case 6:
						Utility.broadcast("&fyou all might, this might make you all think,  ");
						break;
					case 7:
						Utility.broadcast("&fLife is not really long,");
						break;
					case 8:
						Utility.broadcast("&fLet's say the average person is 30 years old,");
						break;
					case 9:
						Utility.broadcast("&fIf you're 30 years old,");
						break;
					case 10:
						Utility.broadcast("&fand up about 7 years old, how can I prove it.");
						break;
					case 11:
						Utility.broadcast("&fAdd up all the 7, 8, 9 hours you slept for 30 years,");
						break;
					case 12:
						Utility.broadcast("&fOut of 30 years, out of all the nights, last");
						break;
					case 13:
						Utility.broadcast("&fnight you were into bed and woke up this morning,");
						break;
					case 14:
						Utility.broadcast("&fyou don't remember a thing.");
						break;
					case 15:
						Utility.broadcast("&fYou've been unconscious for about 8 years!");
						break;
					case 16:
						Utility.broadcast("&fIf you're 30 years old, you slept about 8 years.");
						break;
					case 17:
						Utility.broadcast("&fOkay, how much travelling have you done in 30 years?");
						break;
					case 18:
						Utility.broadcast("&fThe television station to home, to another country,");
						break;
					case 19:
						Utility.broadcast("&fto another city, to school, to church,");
						break;
					case 20:
						Utility.broadcast("&fyou've probably travelled 2 years");
						break;
					case 21:
						Utility.broadcast("&fYour life was spent just getting back and forth");
						break;
					case 22:
						Utility.broadcast("&fto where you going. So there's eight years of sleeping,");
						break;
					case 23:
						Utility.broadcast("&f2 years of travelling, there's 30 years of your life, ");
						break;
					case 24:
						Utility.broadcast("&fbefore you accomplish anything.");
						break;
					case 25:
						Utility.broadcast("&fHow long do you sit in school in America,");
						break;
					case 26:
						Utility.broadcast("&fwe stay in school from the 1st grade to the");
						break;
					case 27:
						Utility.broadcast("&f12th grade. Six hours a day for 12 years,");
						break;
					case 28:
						Utility.broadcast("&fbreak it down, you sat in classroom for 3 years, without leaving.");
						break;
					case 29:
						Utility.broadcast("&fOkay two years of travelling, 8 years of sleeping, 3 years of school,");
						break;
					case 30:
						Utility.broadcast("&fHow many movies have you went to?");
						break;
					case 31:
						Utility.broadcast("&fHow many wrestling matches? How much entertainment?");
						break;
					case 32:
						Utility.broadcast("&fHow many movie, theatres, live plays, baseball games,");
						break;
					case 33:
						Utility.broadcast("&fprobably two years of entertainment.");
						break;
					case 34:
						Utility.broadcast("&fSo by the time of man you all the people");
						break;
					case 35:
						Utility.broadcast("&fnorm bear with us I'm saying, ");
						break;
					case 36:
						Utility.broadcast("&fby the time you have children, ");
						break;
					case 37:
						Utility.broadcast("&fby the time you have made a way for your children,");
						break;
					case 38:
						Utility.broadcast("&fby the time you've paid for your home,");
						break;
					case 39:
						Utility.broadcast("&fYou're pushing 60 years old!");
						break;
					case 40:
						Utility.broadcast("&fSo, life is real short, ");
						break;
					case 41:
						Utility.broadcast("&fso you add up all your travelling, all your travelling, add up all your school, ");
						break;
					case 42:
						Utility.broadcast("&fadd up your entertainment, You've probably been,");
						break;
					case 43:
						Utility.broadcast("&fhalf of your life doing nothing.");
						break;
					case 44:
						Utility.broadcast("&fSo what am I, I'm 35 years old, 30 more years i'll be 65,");
						break;
					case 45:
						Utility.broadcast("&fWe don't have no more influence, ");
						break;
					case 46:
						Utility.broadcast("&fwe can't do nothing much in 65, your wife will tell you that,");
						break;
					case 47:
						Utility.broadcast("&fSo what I'm saying, when you're 65, ain't too much more to do!");
						break;
					case 48:
						Utility.broadcast("&fSo did you know I'll be 65 in 30 more years,");
						break;
					case 49:
						Utility.broadcast("&fIn those thirty years, I have to sleep 9 years, I don't have 30 years of daylight,");
						break;
					case 50:
						Utility.broadcast("&fI have to travel back to America takes 6-7 hours, all my travelling,");
						break;
					case 51:
						Utility.broadcast("&fprobably 4 years of travelling for the next 30 years,");
						break;
					case 52:
						Utility.broadcast("&fabout 9 years of sleeping, Television, movies, entertainment,");
						break;
					case 53:
						Utility.broadcast("&fprobably 3 years of entertainment.");
						break;
					case 54:
						Utility.broadcast("&fOut of 30 years, I might have about, 16 years, to be productive!");
						break;
					case 55:
						Utility.broadcast("&fSo it's how we can all break our individual lives down.");
						break;
					case 56:
						Utility.broadcast("&fWhat am I gonna to do the next 16 years? What's the best thing I can do?");
						break;
					case 57:
						Utility.broadcast("&fGet ready to meet god.");
						break;
					case 58:
						Utility.broadcast("&fOwning a real estate, going in business, teaching boxing,");
						break;
					case 59:
						Utility.broadcast("&fthat won't get me to heaven.");
						break;
					case 60:
						// Marking the task destroyed here ends the plugin's chat cancelling and
						// lets the command start a fresh speech with a new task.
						this.destroy();
						break;
				}
			}

			@Override
			public void runTaskOnDeath() {
			}

			@Override
			public boolean isDestroyed() {
				return this.died;
			}

			@Override
			public void destroy() {
				this.died = true;
			}

		};

		// Storing the task on the plugin before handing it to the runnable makes the guard above
		// and the chat handler see a speech in progress.
		plugin.setTask(task);
		plugin.getRunnable().addTask(task);
	}

}
