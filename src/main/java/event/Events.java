package event;

import bus.EventDispatcher;

/**
 * Posted to tell the screens to refresh.
 */
public final class Events {
    public static void refresh() {
        // Each call posts a new event that carries no data.
        EventDispatcher.getInstance().post(new Events());
    }
}
