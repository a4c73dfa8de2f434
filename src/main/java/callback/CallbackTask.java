package callback;

import extractor.MediaEvent;

import player.PlayerListener;

import support.UiBridge;

/**
 * Delivers a renderer event to the bridge's listener on the bridge's handler; kind 1 is "audio
 * track released".
 */
public final class CallbackTask implements Runnable {
    public final UiBridge bridge;
    public final MediaEvent event;
    public final int kind;

    public CallbackTask(UiBridge bridge, MediaEvent event, int kind) {
        this.bridge = bridge;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 1 acts; the bridge's payload must then be a PlayerListener, or the cast
        // throws.
        if (kind == 1) {
            ((PlayerListener) bridge.payload).onTrackReleased(event);
        }
    }
}
