// Stand-in for androidx LifecycleRegistry: keeps the events it is handed, in order.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry {
    public final List<Lifecycle.Event> events = new ArrayList<>();

    public void handleLifecycleEvent(Lifecycle.Event event) {
        // Only records the event, while the library updates its state and notifies observers.
        events.add(event);
    }
}
