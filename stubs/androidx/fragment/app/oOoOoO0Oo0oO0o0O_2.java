// Stand-in for androidx Fragment: a screen part with the activity it is attached to.
package androidx.fragment.app;

import android.app.Activity;

import app.mediahandler.HostActivity;

public class oOoOoO0Oo0oO0o0O_2 {
    public Activity activity;

    public Activity getActivity() {
        return activity;
    }

    /** The attached activity; throws when the fragment is not attached (requireActivity). */
    public HostActivity OoOoOo0o0OoO0oOo() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (HostActivity) activity;
    }
}
