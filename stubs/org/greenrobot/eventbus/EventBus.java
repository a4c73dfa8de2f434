// Stand-in for greenrobot's EventBus: the default bus and its subscribers.
package org.greenrobot.eventbus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static final EventBus defaultInstance = new EventBus();
    public final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return defaultInstance;
    }

    public void register(Object subscriber) {
        // Accepts the same subscriber twice; EventBus throws on a second register.
        subscribers.add(subscriber);
    }
}
