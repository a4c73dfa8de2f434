// Stand-in for the TVBus live-stream engine: it only records whether it runs.
package com.tvbus.engine;

public class TVCore {
    public boolean running = true;

    // Stops the engine.
    public static void stop(TVCore core) {
        core.running = false;
    }
}
