package work;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A search over several sources: pending holds the searches not yet delivered.
 */
public abstract class ListRunnable implements ResultCallback {
    /**
     * Concurrent key set, so threads can add and remove searches without a lock.
     */
    public final Set<Object> pending = ConcurrentHashMap.newKeySet();
}
