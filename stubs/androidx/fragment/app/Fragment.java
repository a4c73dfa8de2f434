// Stand-in for androidx Fragment: a screen part with the activity it is attached to.
package androidx.fragment.app;

import android.app.Activity;

import app.mediahandler.HostActivity;

public class Fragment {
    public Activity activity;

    public Activity getActivity() {
        return activity;
    }

    /** The attached activity; throws when the fragment is not attached. */
    public HostActivity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return (HostActivity) activity;
    }
}
