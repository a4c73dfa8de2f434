package analytics;

import android.util.SparseArray;

import app.player.ActionContext;

import media.EventFlags;

/**
 * The events of one player iteration with the time each was last sent.
 */
public final class PlaybackEvents {
    public final EventFlags flags;
    public final SparseArray<ActionContext> times;

    public PlaybackEvents(EventFlags flags, SparseArray<ActionContext> contexts) {
        this.flags = flags;
        // A fresh array keyed only by this iteration's flags. A flag missing from contexts maps to
        // null.
        this.times = new SparseArray<>();
        for (int flag : flags.flags) {
            this.times.put(flag, contexts.get(flag));
        }
    }

    public boolean contains(int event) {
        return flags.contains(event);
    }

    public ActionContext getEventTime(int event) {
        return times.get(event);
    }
}
