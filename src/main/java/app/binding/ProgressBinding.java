package app.binding;

import android.widget.ProgressBar;

/**
 * The views of an included progress layout.
 */
public final class ProgressBinding {
    public final ProgressBar progress;

    /**
     * Holds the bar only; showing and hiding it is up to callers.
     */
    public ProgressBinding(ProgressBar progress) {
        this.progress = progress;
    }
}
