/*
 * A Glide request listener that shows an error drawable with the given scale type when a load
 * fails, and switches the view to center-crop once a resource arrives.
 */
package app.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import syl.zuyadp.xoltonw.sm.R;

public final class ErrorImageCallback implements RequestListener {
    public final ImageView view;
    public final ImageView.ScaleType scaleType;

    public ErrorImageCallback(ImageView view, ImageView.ScaleType scaleType) {
        this.view = view;
        this.scaleType = scaleType;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException) {
        this.view.setImageResource(R.drawable.ic_img_error);
        this.view.setScaleType(this.scaleType);
        // Returning true tells Glide that the failure is handled here.
        return true;
    }

    @Override
    public final void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        this.view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
