/*
 * Step-driven task with a health counter, a per-step action and a destroyed flag.
 */
package com.gmail.jyckosianjaya.bruceleewater;

public interface SimpleTask {
	
	public int getHealth();
	public void reduceHealth();
	public void run();
	public void runTaskOnDeath();
	public boolean isDestroyed();
	public void destroy();

}
