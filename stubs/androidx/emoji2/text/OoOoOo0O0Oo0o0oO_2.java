// Stand-in for emoji2's FontRequestMetadataLoader: its lock, callback, context, fetched font and cleanup.
package androidx.emoji2.text;

import android.content.Context;

import app.fonts.FontResult;

public class OoOoOo0O0Oo0o0oO_2 {
    public final Object oOoOoOo0oO0oO0o0 = new Object();
    public com.bumptech.glide.oOoOoOo0O0O0oO0o_2 OoOo0oOoO0Oo0Oo0;
    public final Context oOo0oO0o0O0O0Oo0;
    public final FontResult font;
    public boolean cleaned;

    public OoOoOo0O0Oo0o0oO_2(Context context, FontResult font, com.bumptech.glide.oOoOoOo0O0O0oO0o_2 callback) {
        this.oOo0oO0o0O0O0Oo0 = context;
        this.font = font;
        this.OoOo0oOoO0Oo0Oo0 = callback;
    }

    public FontResult oOoOoOo0O0O0oO0o() {
        return font;
    }

    public void oOo0oOo0Oo0oO0Oo() {
        cleaned = true;
        OoOo0oOoO0Oo0Oo0 = null;
    }
}
