package app.fonts;

import android.net.Uri;

/**
 * A fetched font: its result code (0 ok) and file.
 */
public final class FontResult {
    public final int resultCode;
    public final Uri uri;

    /**
     * Check resultCode before using uri, since only 0 means success.
     */
    public FontResult(int resultCode, Uri uri) {
        this.resultCode = resultCode;
        this.uri = uri;
    }
}
