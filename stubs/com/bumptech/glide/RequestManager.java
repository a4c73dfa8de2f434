// Stand-in for glide's RequestManager: builds requests with its default options.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class RequestManager {
    protected final Glide glide;
    protected final Context context;
    RequestOptions requestOptions = new RequestOptions();

    /**
     * Lifecycle and tree node are ignored; Glide ties requests to the lifecycle.
     */
    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder as(Class cls) {
        return new RequestBuilder(glide, this, cls, context);
    }

    public RequestBuilder asDrawable() {
        return as(Drawable.class);
    }

    public RequestBuilder asBitmap() {
        return as(Bitmap.class);
    }

    public RequestBuilder load(String string) {
        return asDrawable().load(string);
    }

    protected void setRequestOptions(RequestOptions options) {
        this.requestOptions = options;
    }
}
