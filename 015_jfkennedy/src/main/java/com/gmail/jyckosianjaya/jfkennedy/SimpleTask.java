/*
 * Contract for a job with a run step, health counter and destroyed flag.
 */
package com.gmail.jyckosianjaya.jfkennedy;

public interface SimpleTask {
    int getHealth();
    void reduceHealth();
    void run();
    void runTaskOnDeath();


    boolean isDestroyed();
    void destroy();
}
