package ui.dialog;

import android.view.View;
import android.widget.FrameLayout;

import app.binding.ProgressBinding;

/**
 * The settings page with the restore button: only the views that the restore task updates.
 */
public class DetailFragment extends androidx.fragment.app.Fragment {
    /**
     * Must be set before refresh or the restore task runs.
     */
    public Binding binding;

    /**
     * Holds only the views that the restore task updates. root is the page's top view, the one
     * that refresh invalidates.
     */
    public static final class Binding {
        public final View root;
        public final FrameLayout restoreButton;
        public final FrameLayout restoreContent;
        public final ProgressBinding progressHolder;

        public Binding(View root, FrameLayout restoreButton, FrameLayout restoreContent, ProgressBinding progressHolder) {
            this.root = root;
            this.restoreButton = restoreButton;
            this.restoreContent = restoreContent;
            this.progressHolder = progressHolder;
        }
    }

    // Redraws the page with the restored settings.
    public void refresh() {
        // Only asks for a redraw of the root.
        binding.root.invalidate();
    }
}
