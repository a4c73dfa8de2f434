package paint;

import android.graphics.Paint;

/**
 * Paint calls of API 23 and later.
 */
public final class PaintApi {

    private PaintApi() {
    }

    /**
     * Paint.hasGlyph exists only from API 23, so callers must check the SDK first.
     */
    public static boolean hasGlyph(Paint paint, String text) {
        return paint.hasGlyph(text);
    }
}
