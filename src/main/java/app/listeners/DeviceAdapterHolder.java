package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.bumptech.glide.manager.Updater;
import com.github.catvod.utils.Paths;
import com.github.catvod.utils.Prefs;

import java.io.File;

/**
 * The update dialog's buttons: 0 confirms and downloads the new build beside the checked
 * mobile.json, 1 cancels and closes the dialog.
 */
public final class DeviceAdapterHolder implements View.OnClickListener {
    public final Updater updater;
    public final int which;

    public DeviceAdapterHolder(Updater updater, int which) {
        this.updater = updater;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        if (which == 0) {
            // Disabled first so that repeated taps start only one download.
            view.setEnabled(false);
            // The base URL comes from the update_url setting. Dev builds read the dev folder,
            // others the release folder.
            String url = Prefs.getString("update_url", "https://updates.example/") + "apk/" + (updater.dev ? "dev" : "release") + "/mobile.apk";
            // The target file is update.apk in the cache folder.
            new shared.DeviceAdapterHolder(url, new File(Paths.cache(), "update.apk"), updater).start();
        } else {
            ((Dialog) updater.dialog).dismiss();
        }
    }
}
