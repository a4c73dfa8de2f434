/*
 * Holds one static WorkerGroup, built with 5, shared across the process.
 */
package app.ui;

import concurrent.WorkerGroup;

public abstract class SharedHolder {
    public static volatile WorkerGroup threadGroup = new WorkerGroup(5);
}
