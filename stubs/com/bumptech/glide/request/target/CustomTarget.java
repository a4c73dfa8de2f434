// Stand-in for glide's CustomTarget<Drawable>: a load's ready, failed and cleared callbacks.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

/**
 * onLoadFailed must be overridden here; Glide's has an empty default.
 */
public abstract class CustomTarget {
    // The load failed; the drawable is the error placeholder.
    public abstract void onLoadFailed(Drawable drawable);

    // The load was cleared; the drawable is the placeholder.
    public abstract void onLoadCleared(Drawable drawable);

    public abstract void onResourceReady(Object resource);
}
