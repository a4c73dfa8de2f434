package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Read side of a content info: what was received and from where.
 */
public interface ContentInfoSource {
    int getFlags();

    ContentInfo toContentInfo();

    ClipData getClip();

    /**
     * Where the content came from, as a platform source constant.
     */
    int getSource();
}
