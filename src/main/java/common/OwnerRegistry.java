package common;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Objects kept for one owner; each owner has one registry for as long as it lives.
 */
public final class OwnerRegistry {
    /**
     * Weak keys: an owner's registry is dropped once the owner itself is garbage collected.
     */
    private static final Map<StoreOwner, OwnerRegistry> registries = new WeakHashMap<>();
    public final Map<String, Object> entries = new HashMap<>();

    /**
     * Synchronized because WeakHashMap is not thread-safe.
     */
    public static synchronized Object from(StoreOwner owner) {
        return registries.computeIfAbsent(owner, o -> new OwnerRegistry());
    }
}
