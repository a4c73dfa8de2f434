package screens;

import android.content.Context;

/**
 * A screen that opens overlay dialogs.
 */
public class HostFragment {
    public final Context context;

    /**
     * The context that the overlay dialogs are opened with.
     */
    public HostFragment(Context context) {
        this.context = context;
    }
}
