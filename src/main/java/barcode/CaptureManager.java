package barcode;

import android.app.Activity;

/**
 * Runs a barcode capture for an activity and hands the result back to it.
 */
public final class CaptureManager {
    public final Activity activity;
    public final boolean saveImage;

    public CaptureManager(Activity activity, boolean saveImage) {
        this.activity = activity;
        this.saveImage = saveImage;
    }

    public void finishCapture() {
        // Closes the capturing activity, so any result must be set before this call.
        activity.finish();
    }
}
