package common;

import listener.TickListener;

/**
 * A tick listener with a no-argument callback for each clock tick.
 */
public interface ClockTickListener extends TickListener {
    void onTick();
}
