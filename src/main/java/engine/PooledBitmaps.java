package engine;

import cache.BitmapCache;

/**
 * The bitmap pool of the image loader; it keeps nothing, so bitmaps are left to the collector.
 */
public class PooledBitmaps implements BitmapCache {
}
