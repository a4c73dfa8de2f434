package app.progress;

import android.widget.ProgressBar;

/**
 * Shows a task's progress; an update is scheduled at most once at a time.
 */
public final class ProgressUpdater {
    public final ProgressBar bar;
    public boolean scheduled;
    public int progress;

    public ProgressUpdater(ProgressBar bar) {
        this.bar = bar;
    }

    /**
     * Copies progress to the bar, so set progress before calling this.
     */
    public void update() {
        bar.setProgress(progress);
    }
}
