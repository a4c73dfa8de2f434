package bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The app's event bus: each posted event goes to every subscriber.
 */
public final class EventDispatcher {
    private static final EventDispatcher instance = new EventDispatcher();
    /**
     * Copy-on-write, so subscribers can be added or removed while a post is running.
     */
    public final List<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();

    public static EventDispatcher getInstance() {
        return instance;
    }

    public void post(Object event) {
        // Runs in order of adding, on the posting thread.
        for (Consumer<Object> subscriber : subscribers) subscriber.accept(event);
    }
}
