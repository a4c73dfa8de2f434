package rtsp;

import android.net.Uri;

public final class MediaTrack {
    public final Uri uri;

    /**
     * The track's URI, fixed at construction.
     */
    public MediaTrack(Uri uri) {
        this.uri = uri;
    }
}
