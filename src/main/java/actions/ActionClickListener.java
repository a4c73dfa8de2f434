package actions;

import android.app.Dialog;
import android.view.View;

import shared.DeviceAdapterHolder;

/**
 * A button of the transmit dialog: 0 sends the app's APK, 1 pushes a restore file, 2 the VOD
 * config, 3 the wallpaper config. It closes the dialog and hands the action to the activity.
 */
public class ActionClickListener implements View.OnClickListener {

    /** The activity that sends what the user picked to another device. */
    public interface Host {
        void transmit(int action, DeviceAdapterHolder dialog);
    }

    public final DeviceAdapterHolder holder;
    public final int action;

    public ActionClickListener(DeviceAdapterHolder holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        ((Dialog) holder.third).dismiss();
        // The dialog is closed first. holder.third must be a Dialog and holder.first a Fragment,
        // or the casts throw. requireActivity throws if the fragment is no longer attached.
        Object activity = ((androidx.fragment.app.Fragment) holder.first).requireActivity();
        // An activity that is not a Host gets nothing, so the click only closes the dialog.
        if (activity instanceof Host) {
            ((Host) activity).transmit(action, holder);
        }
    }
}
