// Stand-in for androidx.emoji2 DefaultGlyphChecker: measures with a paint whether a font draws an emoji.
package androidx.emoji2.text;

import android.graphics.Paint;
import android.text.TextPaint;

public class DefaultGlyphChecker {

    /** A per-thread builder for the emoji text. */
    public static final ThreadLocal sStringBuilder = new ThreadLocal<>();
    public final Paint mTextPaint;

    public DefaultGlyphChecker() {
        mTextPaint = new TextPaint();
        mTextPaint.setTextSize(10);
    }
}
