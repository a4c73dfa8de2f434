package app.player;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Sends player events (code, event) to its listeners; once released it sends nothing more.
 */
public final class EntryDispatcher {
    public final Listeners listeners = new Listeners();

    public PlayerEventTime currentEventTime() {
        return new PlayerEventTime(SystemClock.elapsedRealtime());
    }

    public void sendEvent(PlayerEventTime eventTime, int code, ListenerEvent event) {
        if (listeners.released) return;
        for (Consumer<ListenerEvent> listener : listeners.list) listener.accept(event);
    }

    public static final class Listeners {
        public final List<Consumer<ListenerEvent>> list = new ArrayList<>();
        public boolean released;

        public void release() {
            released = true;
            list.clear();
        }
    }
}
