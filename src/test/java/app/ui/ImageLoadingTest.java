package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import loader.PlayerControlView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import request.LoadOptions;

import syl.zuyadp.xoltonw.sm.R;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void failedLoadShowsErrorImageWithItsScaleTypeAndSuccessCenterCrops() {
        ImageView view = new ImageView(context);
        ErrorImageCallback callback = new ErrorImageCallback(view, ImageView.ScaleType.FIT_CENTER);
        assertTrue(callback.onLoadFailed(new PlayerControlView("no image")));
        assertEquals(R.drawable.ic_img_error, shadowOf(view.getDrawable()).getCreatedFromResId());
        assertEquals(ImageView.ScaleType.FIT_CENTER, view.getScaleType());
        callback.onResourceReady(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        assertEquals(ImageView.ScaleType.CENTER_CROP, view.getScaleType());
    }

    @Test
    public void buildsImageRequestsWithTheAppOptions() {
        ImageRequestBuilder manager = new ImageRequestBuilder(new Glide(), null, null, context);
        RequestBuilder request = manager.load("http://127.0.0.1/poster.jpg");
        assertTrue(request instanceof ImageRequest);
        assertEquals(Drawable.class, request.transcodeClass);
        assertEquals("http://127.0.0.1/poster.jpg", request.model);
        assertEquals(Bitmap.class, manager.oOoO0o0oOo0oO0Oo().transcodeClass);

        // plain options are applied onto the app's own options; the app's own pass through
        LoadOptions plain = new LoadOptions();
        plain.values.put("placeholder", 7);
        manager.oOoOoO0oOo0oO0O0(plain);
        LoadOptions applied = manager.asDrawable().options;
        assertTrue(applied instanceof ImageOptions);
        assertEquals(7, applied.values.get("placeholder"));
        ImageOptions own = new ImageOptions();
        manager.oOoOoO0oOo0oO0O0(own);
        assertSame(own, manager.as(Drawable.class).options);
    }
}
