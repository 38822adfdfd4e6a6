package com.gmail.JyckoSianjaya.ForceSleep.Runnable;

//Action run when the reference world reaches a configured time
public interface SleepAction {
	/**
	 * Runs on the main thread, at most once per new time string.
	 */
	public void run();
}
