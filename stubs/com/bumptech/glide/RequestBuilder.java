// Stand-in for glide's RequestBuilder: one request for a model, decoded to a class, with options, loaded into a target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;

public class RequestBuilder {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Class transcodeClass;
    public final Context context;
    public final RequestOptions options;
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

    // Fetches the model's url off the main thread and hands the drawable to the target on the main
    // thread; a failed load hands it null as the error drawable.
    public CustomTarget into(CustomTarget target) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Drawable drawable = null;
            // Options and the decode class are ignored; there is no cache, and each request gets a
            // new thread.
            try (InputStream in = new URL(String.valueOf(model)).openStream()) {
                drawable = Drawable.createFromStream(in, null);
            } catch (Exception ignored) {
            }
            Drawable result = drawable;
            main.post(() -> {
                if (result != null) target.onResourceReady(result);
                else target.onLoadFailed(null);
            });
        }).start();
        return target;
    }
}
