// Stand-in for glide's RequestBuilder: one request for a model, decoded to a class, with options.
package com.bumptech.glide;

import android.content.Context;

import request.LoadOptions;

public class RequestBuilder {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Class transcodeClass;
    public final Context context;
    public final LoadOptions options;
    public Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
        this.options = requestManager.requestOptions;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }
}
