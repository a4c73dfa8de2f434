package transcode;

import bitmap.BitmapHandle;
import engine.ResourceRef;
import load.LoadOptions;

/**
 * Turns a bitmap into another resource.
 */
public interface BitmapTranscoder {

    /**
     * Returns a new resource built from bitmap with the load options.
     */
    ResourceRef transcode(BitmapHandle bitmap, LoadOptions options);
}
