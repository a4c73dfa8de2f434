// Stand-in for media3's DefaultTimeBar: keeps its scrubber scale, bounds and scrubbing flag.
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class DefaultTimeBar extends View {
    public float scrubberScale = 1f;
    public final Rect seekBounds = new Rect();
    public boolean scrubbing;

    public DefaultTimeBar(Context context) {
        super(context);
    }

    public void stopScrubbing(boolean canceled) {
        // canceled is ignored and no listener hears of it, unlike media3.
        scrubbing = false;
    }
}
