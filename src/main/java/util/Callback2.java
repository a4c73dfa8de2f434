package util;

/**
 * Hands one source event to a listener.
 */
public interface Callback2 {
    /**
     * Delivers this event to listener.
     */
    void writeMetrics(Object listener);
}
