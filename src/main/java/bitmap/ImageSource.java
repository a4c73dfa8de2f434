package bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;

/**
 * An image to decode, with its header read for type and orientation.
 */
public interface ImageSource {

    Bitmap decodeBitmap(BitmapFactory.Options options);

    /**
     * Both header reads can fail with an IOException; decodeBitmap declares none.
     */
    int getImageOrientation() throws IOException;

    ImageType getImageType() throws IOException;

    void stopGrowingBuffers();
}
