package dialog;

import android.app.Activity;

/**
 * A dialog part that knows the activity it shows over.
 */
public class ActivityProvider {
    /**
     * Fixed at construction; getActivity always returns this same instance.
     */
    private final Activity activity;

    public ActivityProvider(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
