/*
 * Wraps a platform LogSessionId; EMPTY is one shared instance holding LOG_SESSION_ID_NONE.
 */
package app.player;

import android.media.metrics.LogSessionId;

public final class SessionHolder {
    public final LogSessionId sessionId;
    public static final SessionHolder EMPTY = new SessionHolder(LogSessionId.LOG_SESSION_ID_NONE);
    public SessionHolder(LogSessionId sessionId) {
        this.sessionId = sessionId;
    }
}
