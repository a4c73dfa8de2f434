/*
 * A RequestManager whose request builders are all ImageRequest instances and whose applied options
 * are always an ImageOptions, so the requests it starts carry both subclasses.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestBuilder extends RequestManager {
    @Override
    public final RequestBuilder asDrawable() {
        return (ImageRequest) as(Drawable.class);
    }

    @Override
    public final RequestBuilder asBitmap() {
        // super.asBitmap goes through the overridden as, so this cast holds.
        return (ImageRequest) super.asBitmap();
    }

    @Override
    public final RequestBuilder load(String string) {
        return (ImageRequest) super.load(string);
    }

    @Override
    public final void setRequestOptions(RequestOptions options) {
        RequestOptions applied;
        // Options that are already ImageOptions are kept as they are. Any others are copied onto a
        // fresh ImageOptions first.
        if (options instanceof ImageOptions) {
            applied = options;
        } else {
            applied = new ImageOptions().apply(options);
        }
        super.setRequestOptions(applied);
    }

    @Override
    public final RequestBuilder as(Class cls) {
        // Each new request gets this manager, its Glide instance and its context.
        return new ImageRequest(this.glide, this, cls, this.context);
    }

    public ImageRequestBuilder(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
