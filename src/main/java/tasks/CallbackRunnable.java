package tasks;

import android.app.Dialog;
import android.widget.Toast;

import com.fongmi.android.tv.App;

import shared.DeviceAdapterHolder;

/**
 * Reports a failed download (kind 25): closes the updater's dialog and shows the error.
 */
public class CallbackRunnable implements Runnable {

    /**
     * Cast to com.bumptech.glide.manager.Updater on run, so a holder of any other kind fails here.
     */
    public final DeviceAdapterHolder holder;
    public final Exception error;
    public final int kind;

    public CallbackRunnable(DeviceAdapterHolder holder, Exception error, int kind) {
        this.holder = holder;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object dialog = ((com.bumptech.glide.manager.Updater) holder.third).dialog;
        // A null or non-Dialog value skips the dismiss; the toast still shows.
        if (dialog instanceof Dialog) {
            ((Dialog) dialog).dismiss();
        }
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Toast.makeText(App.instance, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
    }
}
