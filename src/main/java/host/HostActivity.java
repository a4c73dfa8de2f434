package host;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

/**
 * An activity that hosts fragments.
 */
public class HostActivity extends Activity {
    /**
     * One manager per activity, made with it; fragmentManager always returns it.
     */
    private final FragmentManager fragments = new FragmentManager();

    public FragmentManager fragmentManager() {
        return fragments;
    }
}
