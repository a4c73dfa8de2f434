package app.ui;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's own load options type.
 */
public class ImageOptions extends RequestOptions {
}
