// Stand-in for media3's DefaultTimeBar: keeps its scrubber scale, bounds and scrubbing flag.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class DefaultTimeBar extends View {
    public static int OoOo0Oo0OoOoO0O0;
    public float OoOo0O0oOo0oO0Oo = 1f;
    public final Rect oOo0oO0o0O0O0Oo0 = new Rect();
    public boolean scrubbing;

    public DefaultTimeBar(Context context) {
        super(context);
    }

    public void oOoOoOo0O0O0oO0o(boolean canceled) {
        scrubbing = false;
    }
}
