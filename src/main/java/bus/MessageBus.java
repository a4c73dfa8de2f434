package bus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Hands posted events to every registered subscriber.
 */
public final class MessageBus {
    private static final MessageBus DEFAULT = new MessageBus();
    private final List<Consumer<Object>> subscribers = new ArrayList<>();

    public static MessageBus getDefault() {
        return DEFAULT;
    }

    public void register(Consumer<Object> subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Consumer<Object> subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        // Runs on the poster's thread. Iterating over a copy lets subscribers register or
        // unregister during post.
        for (Consumer<Object> subscriber : new ArrayList<>(subscribers)) subscriber.accept(event);
    }
}
