package cache;

/**
 * A pool of bitmaps to reuse.
 */
public interface BitmapCache {
}
