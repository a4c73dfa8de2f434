package app.player;

import android.os.SystemClock;
import android.util.SparseArray;

import app.data.PageData;
import app.dispatch.TrackSelector;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player's analytics collector: stamps each event with its time, remembers the last time of
 * each event id and hands the event to every listener; once its listeners are released it sends
 * nothing more.
 */
public class EntryDispatcher {
    public final Listeners listeners = new Listeners();
    /**
     * Holds the last time per event id; a later event with the same id replaces it.
     */
    public final SparseArray<ActionContext> contexts = new SparseArray<>();

    public static final class Listeners extends CopyOnWriteArrayList<Object> {
        public boolean released;

        /**
         * Once released, sendEvent drops every event, even if listeners are added again later.
         */
        public void release() {
            released = true;
            clear();
        }
    }

    public ActionContext readingEventTime() {
        // Always window 0; a caller that needs another window builds its own ActionContext.
        return new ActionContext(SystemClock.elapsedRealtime(), 0);
    }

    public ActionContext currentEventTime() {
        return readingEventTime();
    }

    public void sendEvent(ActionContext time, int eventId, TrackSelector event) {
        // A released collector neither records the time nor calls listeners.
        if (listeners.released) return;
        // The time is recorded before listeners run, so they find this event's time in contexts.
        contexts.put(eventId, time);
        // Iterates a snapshot, so listeners added or removed during dispatch don't change who gets
        // this event.
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }

    // DRM keys of the window's period were loaded, removed or restored.
    public void addEntry(int windowIndex, PageData period) {
        ActionContext time = new ActionContext(SystemClock.elapsedRealtime(), windowIndex);
        sendEvent(time, 1023, new SwitchAction(time, 2));
    }

    public void removeEntry(int windowIndex, PageData period) {
        ActionContext time = new ActionContext(SystemClock.elapsedRealtime(), windowIndex);
        sendEvent(time, 1026, new SwitchAction(time, 4));
    }

    public void updateEntry(int windowIndex, PageData period) {
        ActionContext time = new ActionContext(SystemClock.elapsedRealtime(), windowIndex);
        sendEvent(time, 1025, new SwitchAction(time, 3));
    }
}
