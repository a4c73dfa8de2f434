// Stand-in for the ijkplayer IjkVideoView: a plain view so layouts inflate, showing its default artwork.
package tv.danmaku.ijk.media.player.ui;

import android.content.Context;
import android.util.AttributeSet;

public class IjkVideoView extends android.widget.FrameLayout {
    private android.graphics.drawable.Drawable defaultArtwork;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The artwork shown while there is no video.
    public void setDefaultArtwork(android.graphics.drawable.Drawable drawable) {
        defaultArtwork = drawable;
        setForeground(drawable);
    }

    public android.graphics.drawable.Drawable getDefaultArtwork() {
        return defaultArtwork;
    }
}
