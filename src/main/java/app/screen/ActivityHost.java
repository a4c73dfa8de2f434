package app.screen;

import android.app.Activity;

/**
 * A screen part that lives in an activity.
 */
public interface ActivityHost {
    Activity getActivity();
}
