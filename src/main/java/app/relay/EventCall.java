package app.relay;

/**
 * Hands one event to a listener.
 */
public interface EventCall {
    /**
     * Called once per listener, with the listener as a plain Object.
     */
    void accept(Object listener);
}
