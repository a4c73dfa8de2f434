package input;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content an input method commits: getUri is the content, getContentUri the platform object.
 */
public interface InputContent {
    void requestPermission();

    /**
     * Declared as Object, so callers must cast it before use.
     */
    Object getContentUri();

    ClipDescription getDescription();

    Uri getUri();

    Uri getLinkUri();
}
