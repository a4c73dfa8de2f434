package extractor;

import android.net.Uri;

import java.util.Map;

/**
 * Makes the readers for a source at a URI.
 */
public interface SourceProvider {
    /**
     * Returns an array, so several readers can be made for one URI.
     */
    SourceReader[] createSources(Uri uri, Map responseHeaders);
}
