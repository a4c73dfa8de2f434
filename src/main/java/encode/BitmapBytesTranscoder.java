package encode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import bitmap.BitmapHandle;
import engine.ResourceRef;
import load.LoadOptions;
import transcode.BitmapTranscoder;

/**
 * Compresses a bitmap into bytes, in the given format and quality.
 */
public class BitmapBytesTranscoder implements BitmapTranscoder {

    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapBytesTranscoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        // Quality runs from 0 to 100 for compress; lossless formats such as PNG ignore it.
        this.quality = quality;
    }

    @Override
    public ResourceRef transcode(BitmapHandle bitmap, LoadOptions options) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        ((Bitmap) bitmap.get()).compress(format, quality, output);
        // The stream grows as needed, so all compressed bytes are returned without a size
        // estimate.
        return new ResourceRef(output.toByteArray());
    }
}
