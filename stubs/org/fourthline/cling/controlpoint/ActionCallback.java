// Stand-in for cling's ActionCallback: one action on a device's service, sent when run.
package org.fourthline.cling.controlpoint;

/**
 * Subclasses write run() themselves; cling's run() sends the action and reports success or
 * failure.
 */
public abstract class ActionCallback implements Runnable {
}
