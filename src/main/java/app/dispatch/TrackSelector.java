package app.dispatch;

/**
 * One listener event: invoke() calls the callback it stands for on the listener handed in.
 */
public interface TrackSelector {
    /**
     * Takes the listener as Object; the event decides which callback runs.
     */
    void invoke(Object listener);
}
