package app.ui;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The request type ImageRequestBuilder builds.
 */
public class ImageRequest extends RequestBuilder {
    /**
     * Passes every argument to RequestBuilder; the transcode class sets the result type.
     */
    public ImageRequest(Glide glide, RequestManager manager, Class transcodeClass, Context context) {
        super(glide, manager, transcodeClass, context);
    }
}
