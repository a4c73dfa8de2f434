// Stand-in for glide's RequestBuilder: one request for a model, decoded to a class, with options, loaded into a target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;

import artworktargets.ArtworkTarget;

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

    // Reads the model's URL off the main thread; the target gets the picture, or fails with no error drawable.
    public void into(ArtworkTarget target) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Drawable drawable = null;
            try (InputStream in = new URL(String.valueOf(model)).openStream()) {
                drawable = Drawable.createFromStream(in, null);
            } catch (Exception ignored) {
            }
            Drawable picture = drawable;
            main.post(() -> {
                if (picture == null) target.applyArtwork(null);
                else target.onArtworkReady(picture);
            });
        }).start();
    }
}
