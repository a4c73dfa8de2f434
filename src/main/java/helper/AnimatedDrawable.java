package helper;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

/**
 * An animated image with its encoded bytes. Frames are decoded by the platform, not here.
 */
public class AnimatedDrawable extends Drawable {

    public final ByteBuffer buffer;

    public AnimatedDrawable(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Translucent, so nothing behind it is assumed hidden.
        return PixelFormat.TRANSLUCENT;
    }
}
