package util;

import media.EventFlags;

/**
 * Ends one player iteration by telling a listener which events happened.
 */
public interface Loader {
    /**
     * Called once at the end of an iteration with that iteration's flags.
     */
    void dispatchEvents(Object listener, EventFlags flags);
}
