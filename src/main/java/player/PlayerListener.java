package player;

import app.player.ActionContext;
import app.player.DeviceAdapterHolder;

import extractor.MediaEvent;

/**
 * The player's listener on its renderers: forwards their events to the analytics collector.
 */
public final class PlayerListener {
    public final Player owner;

    public PlayerListener(Player owner) {
        this.owner = owner;
    }

    // An audio track was released; listeners get it as an output event.
    public void onTrackReleased(MediaEvent event) {
        // The time is read first, so the event carries the time it was reported.
        ActionContext time = owner.analyticsCollector.readingEventTime();
        // Sent under event id 1032. The holder carries the time, the event and 0L.
        owner.analyticsCollector.sendEvent(time, 1032, new DeviceAdapterHolder(time, event, 0L));
    }
}
