package screens;

import android.widget.TextView;

import java.util.List;

/**
 * Rotates a tip text: runnable is the poll to repeat, list the tips, view.text where they show.
 */
public class PollHolder {
    public final Runnable runnable;
    public final List list;
    public final View view;

    public PollHolder(Runnable runnable, List list, TextView text) {
        this.runnable = runnable;
        this.list = list;
        // Wraps the text view, so the tips show through view.text.
        this.view = new View(text);
    }

    public static final class View {
        public final TextView text;

        View(TextView text) {
            this.text = text;
        }
    }
}
