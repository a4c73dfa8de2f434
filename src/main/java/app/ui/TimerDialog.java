package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Formatter;
import java.util.Locale;

import syl.zuyadp.xoltonw.sm.R;

/**
 * Shows the sleep timer's time left.
 */
public class TimerDialog extends Dialog {
    public final StringBuilder timeBuilder = new StringBuilder();
    /**
     * The formatter appends to timeBuilder, so the builder's length must be reset before each new
     * time.
     */
    public final Formatter timeFormatter = new Formatter(timeBuilder, Locale.getDefault());
    public final Binding binding;

    public TimerDialog(Context context) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_timer, null);
        binding = new Binding(root.findViewById(R.id.timeText));
        setContentView(root);
    }

    /**
     * Closes the dialog when the countdown ends.
     */
    public void onTimerFinished() {
        dismiss();
    }

    public static final class Binding {
        public final View timeText;

        public Binding(View timeText) {
            this.timeText = timeText;
        }
    }
}
