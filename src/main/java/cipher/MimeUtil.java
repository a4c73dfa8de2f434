package cipher;

import java.util.Locale;

/**
 * MIME type helpers.
 */
public final class MimeUtil {

    private MimeUtil() {
    }

    /**
     * Lower case, with the old names of a few types replaced by the current ones.
     */
    public static String normalize(String mimeType) {
        if (mimeType == null) {
            // Null passes through as null.
            return null;
        }
        // Trimmed and lower-cased first, so " Audio/MP3 " also maps to audio/mpeg.
        String type = mimeType.trim().toLowerCase(Locale.ROOT);
        switch (type) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return type;
        }
    }
}
