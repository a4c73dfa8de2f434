package bitmap;

import android.graphics.Bitmap;

import cache.BitmapCache;
import engine.ResourceRef;

/**
 * A bitmap resource, with the pool it goes back to.
 */
public class BitmapHandle extends ResourceRef {

    public final BitmapCache pool;

    private BitmapHandle(Bitmap bitmap, BitmapCache pool) {
        super(bitmap);
        this.pool = pool;
    }

    public static BitmapHandle obtain(Bitmap bitmap, BitmapCache pool) {
        // A null bitmap gives a null handle, so callers check the result, not the bitmap.
        return bitmap == null ? null : new BitmapHandle(bitmap, pool);
    }
}
