// Stand-in for androidx.emoji2 DefaultGlyphChecker: measures with a paint whether a font draws an emoji.
package androidx.emoji2.text;

import android.graphics.Paint;
import android.text.TextPaint;

public class oOoOoOo0O0O0oO0o_2 {

    /** A per-thread builder for the emoji text. */
    public static final ThreadLocal oOo0oOo0Oo0oO0Oo = new ThreadLocal<>();
    public final Paint oOoOoOoOoOoOoO0o;

    public oOoOoOo0O0O0oO0o_2() {
        oOoOoOoOoOoOoO0o = new TextPaint();
        oOoOoOoOoOoOoO0o.setTextSize(10);
    }
}
