// Stand-in for media3-ui PlayerView: a plain view so layouts inflate.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;

public class PlayerView extends android.widget.FrameLayout {
    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
