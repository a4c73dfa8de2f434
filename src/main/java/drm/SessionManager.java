package drm;

import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

import media.TrackFormat;

/**
 * Plain stand-in for the DRM session manager: it counts prepares and hands out one session record
 * per acquire, for the format and the playback looper.
 */
public class SessionManager {
    /**
     * Starts at 0; nothing in this class changes it.
     */
    public int prepareCount;
    public Looper playbackLooper;
    /**
     * Keeps insertion order and holds each reference once.
     */
    public final Set<SessionReference> preacquiredReferences = new LinkedHashSet<>();

    public Session acquireSession(Looper looper, Object eventDispatcher, TrackFormat format, boolean placeholder) {
        // Always a new session that keeps looper and format. eventDispatcher and placeholder go
        // unused, and nothing is counted.
        return new Session(looper, format);
    }

    public static final class Session {
        public final Looper looper;
        public final TrackFormat format;

        Session(Looper looper, TrackFormat format) {
            this.looper = looper;
            this.format = format;
        }
    }
}
