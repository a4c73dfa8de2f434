package app.floating;

import com.fongmi.android.tv.App;

import app.tasks.ChannelAdapterHolder;

/**
 * Shows the floating player in a popup once the view is ready.
 */
public final class FloatingLauncher {
    public final FloatingView view;

    public FloatingLauncher(FloatingView view) {
        this.view = view;
    }

    public void launch() {
        // Posted rather than run now, so showing happens once pending work has run.
        App.post(new ChannelAdapterHolder(13, this));
    }
}
