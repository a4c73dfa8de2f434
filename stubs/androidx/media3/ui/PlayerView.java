// Stand-in for media3-ui PlayerView: a plain view so layouts inflate, showing its default artwork.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;

public class PlayerView extends android.widget.FrameLayout {
    private android.graphics.drawable.Drawable defaultArtwork;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The artwork shown while there is no video.
    public void setDefaultArtwork(android.graphics.drawable.Drawable drawable) {
        defaultArtwork = drawable;
        // Always shown as foreground; media3 shows it only while there is no video.
        setForeground(drawable);
    }

    public android.graphics.drawable.Drawable getDefaultArtwork() {
        return defaultArtwork;
    }
}
