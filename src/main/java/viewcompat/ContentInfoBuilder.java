package viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    /**
     * Builds the content info from the values set so far.
     */
    ContentInfoHolder toContentInfoCompat();

    void setSource(int source);

    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);
}
