// Stand-in for glide's RequestListener, with its extra parameters dropped.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.GlideException;

public interface RequestListener {
    boolean onLoadFailed(GlideException glideException);

    void onResourceReady(Object resource);
}
