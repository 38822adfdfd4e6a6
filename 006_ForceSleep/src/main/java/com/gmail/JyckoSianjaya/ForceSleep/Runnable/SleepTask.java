/*
 * Repeating job that SleepRunnable runs each tick, reducing its health, until health reaches zero.
 */
package com.gmail.JyckoSianjaya.ForceSleep.Runnable;

public interface SleepTask {
	public void run();
	public int getHealth();
	public void reduceHealth();
}
