package subtitle;

import media.TrackFormat;

import text.SubripParser;
import text.TextParser;

/**
 * Makes the text parser for a subtitle format.
 */
public class SubtitleParserFactory {
    public boolean supportsFormat(TrackFormat format) {
        // An exact, case-sensitive match; a null mime type is simply unsupported.
        return "application/x-subrip".equals(format.sampleMimeType);
    }

    public TextParser create(TrackFormat format) {
        if (!supportsFormat(format)) {
            // Throws rather than return null, so check supportsFormat first.
            throw new IllegalArgumentException("Unsupported format: " + format.sampleMimeType);
        }
        return new SubripParser();
    }
}
