package dialog;

import host.HostActivity;

/**
 * Shows the actions dialog on activity.
 */
public class MainRunnable {
    /**
     * The activity is fixed at construction and never replaced.
     */
    public final HostActivity activity;

    public MainRunnable(HostActivity activity) {
        this.activity = activity;
    }
}
