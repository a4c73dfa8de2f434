package task;

import android.net.Uri;

import java.util.Map;

/**
 * Makes the extractors to try on a stream.
 */
public interface ExtractorFactory {

    /**
     * uri and responseHeaders describe the stream the extractors will be tried on.
     */
    StreamExtractor[] createExtractors(Uri uri, Map responseHeaders);
}
