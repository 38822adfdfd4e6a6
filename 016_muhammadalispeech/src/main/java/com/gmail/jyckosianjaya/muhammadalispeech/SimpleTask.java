package com.gmail.jyckosianjaya.muhammadalispeech;

/**
 * Modifiable internal task system.
 *
 */
public interface SimpleTask {

	/**
	 * Gets the health bar of the task.
	 *
	 * @return health level of the task
	 */
	int getHealth();

	/**
	 * Updates the health counter of the task.
	 */
	void reduceHealth();

	/**
	 * Runs the task.
	 */
	void run();

	/**
	 * Runs the task when it dies.
	 */
	void runTaskOnDeath();

	/**
	 * Is task destroyed.
	 *
	 * @return is destroyed
	 */
	boolean isDestroyed();


	/**
	 * Destroy the task.
	 */
	void destroy();
}
