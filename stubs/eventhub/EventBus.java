// Stand-in for greenrobot's EventBus: the default bus and its subscribers.
package eventhub;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static final EventBus instance = new EventBus();
    public final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static EventBus getInstance() {
        return instance;
    }

    public void register(Object subscriber) {
        subscribers.add(subscriber);
    }
}
