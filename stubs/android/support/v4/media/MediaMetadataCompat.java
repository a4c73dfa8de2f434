// Stand-in for androidx.media's MediaMetadataCompat: the key-type table.
package android.support.v4.media;

import java.util.HashMap;

public final class MediaMetadataCompat {
    /** Type of each known key: 0 long, 1 text, 2 bitmap, 3 rating. */
    public static final HashMap<String, Integer> METADATA_KEYS_TYPE = new HashMap<>();

    static {
        // Only six keys; the library's table lists many more.
        METADATA_KEYS_TYPE.put("android.media.metadata.TITLE", 1);
        METADATA_KEYS_TYPE.put("android.media.metadata.ARTIST", 1);
        METADATA_KEYS_TYPE.put("android.media.metadata.ALBUM", 1);
        METADATA_KEYS_TYPE.put("android.media.metadata.DURATION", 0);
        METADATA_KEYS_TYPE.put("android.media.metadata.ART", 2);
        METADATA_KEYS_TYPE.put("android.media.metadata.RATING", 3);
    }
}
