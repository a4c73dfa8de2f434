// Stand-in for androidx Fragment: a screen part that belongs to an activity.
package androidx.fragment.app;

import android.app.Activity;

public class oOoOoO0Oo0oO0o0O_2 {
    public Activity activity;

    public Activity getActivity() {
        return activity;
    }
}
