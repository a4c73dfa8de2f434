package app.callback;

import java.util.Map;

/**
 * Receives a parse job's outcome: the result key, the play URL (null when no parser resolved it)
 * and the headers to play it with.
 */
public interface ResultCallback {
    /**
     * Check url for null before playing, since null means unresolved.
     */
    void onResult(String key, String url, Map headers);
}
