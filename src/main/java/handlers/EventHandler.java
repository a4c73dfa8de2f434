package handlers;

/**
 * An event for one listener.
 */
public interface EventHandler {
    /**
     * listener comes untyped, so an implementation must cast it itself.
     */
    void invoke(Object listener);
}
