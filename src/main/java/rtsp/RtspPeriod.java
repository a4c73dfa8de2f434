package rtsp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Playback period of an RTSP session: its track loaders, transport and errors.
 */
public class RtspPeriod {
    /**
     * Tasks posted here run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List loaderWrappers = new ArrayList();
    public final SessionHandler session;
    public boolean prepared;
    public boolean usingTcp;
    public IOException preparationError;
    public stream.StreamException playbackError;
    public int bindRetryCount;
    public long bufferedUs;

    public RtspPeriod(SessionHandler session) {
        this.session = session;
    }

    public long bufferedPosition() {
        return bufferedUs;
    }

    // Switches the period to RTP over TCP; the loads started over UDP are dropped.
    public static void retryOverTcp(RtspPeriod period) {
        period.usingTcp = true;
        // Only flags each loader canceled. The list is not cleared and no load is restarted.
        for (Object wrapper : period.loaderWrappers) {
            ((LoaderWrapper) wrapper).cancel();
        }
    }
}
