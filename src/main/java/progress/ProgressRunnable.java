package progress;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import shared.DeviceAdapterHolder;

/**
 * Shows a download's percentage on the updater's confirm button (kind 3).
 */
public class ProgressRunnable implements Runnable {

    public final DeviceAdapterHolder holder;
    public final int percent;
    public final int kind;

    public ProgressRunnable(DeviceAdapterHolder holder, int percent, int kind) {
        this.holder = holder;
        this.percent = percent;
        this.kind = kind;
    }

    @Override
    public void run() {
        // holder.third must be the Updater, or the cast throws.
        Object dialog = ((com.bumptech.glide.manager.Updater) holder.third).dialog;
        // Only an AlertDialog has a positive button to update. Any other dialog gets nothing.
        Button button = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE) : null;
        // getButton gives null when the dialog has no such button or is not yet created, so the
        // text waits.
        if (button != null) {
            // For example, percent 42 shows "42%".
            button.setText(percent + "%");
        }
    }
}
