package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Calls on the platform ContentInfo.Builder (API 31).
 */
public final class ContentInfoBuilders {

    /**
     * ContentInfo exists only from API 31, so callers must check the API level before calling any
     * of these.
     */
    public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setSource(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
