package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.bumptech.glide.request.RequestOptions;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class ImageLoadingTest {
    private final android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();

    @Test
    public void failedLoadShowsErrorImageWithItsScaleTypeAndSuccessCenterCrops() {
        ImageView view = new ImageView(context);
        ErrorImageCallback callback = new ErrorImageCallback(view, ImageView.ScaleType.FIT_CENTER);
        // The failure is expected to be reported as handled (true) after the callback has put the
        // error drawable on the view itself.
        assertTrue(callback.onLoadFailed(new com.bumptech.glide.load.engine.GlideException("no image")));
        assertEquals(syl.zuyadp.xoltonw.sm.R.drawable.ic_img_error, shadowOf(view.getDrawable()).getCreatedFromResId());
        assertEquals(ImageView.ScaleType.FIT_CENTER, view.getScaleType());
        // A later successful load has to switch the scale type back to CENTER_CROP, so the error
        // image's FIT_CENTER does not stay on the view.
        callback.onResourceReady(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        assertEquals(ImageView.ScaleType.CENTER_CROP, view.getScaleType());
    }

    @Test
    public void buildsImageRequestsWithTheAppOptions() {
        ImageRequestBuilder manager = new ImageRequestBuilder(new com.bumptech.glide.Glide(), null, null, context);
        com.bumptech.glide.RequestBuilder request = manager.load("http://127.0.0.1/poster.jpg");
        assertTrue(request instanceof ImageRequest);
        assertEquals(Drawable.class, request.transcodeClass);
        assertEquals("http://127.0.0.1/poster.jpg", request.model);
        assertEquals(Bitmap.class, manager.asBitmap().transcodeClass);
        RequestOptions plain = new RequestOptions();
        // A plain RequestOptions is wrapped into an ImageOptions, and its values such as this
        // placeholder carry over.
        plain.values.put("placeholder", 7);
        manager.setRequestOptions(plain);
        RequestOptions applied = manager.asDrawable().options;
        assertTrue(applied instanceof ImageOptions);
        assertEquals(7, applied.values.get("placeholder"));
        // An ImageOptions instance is applied as the same object, not copied.
        ImageOptions own = new ImageOptions();
        manager.setRequestOptions(own);
        assertSame(own, manager.as(Drawable.class).options);
    }
}
