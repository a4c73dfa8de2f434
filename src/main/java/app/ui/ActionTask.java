package app.ui;

import app.mediahandler.CrashDialogs;
import app.mediahandler.DialogWrapper;

import com.bumptech.glide.manager.Updater;

import java.io.File;

import shared.DeviceAdapterHolder;

/**
 * Runs one of two actions on a DeviceAdapterHolder, chosen by the kind given at construction.
 */
public final class ActionTask implements Runnable {

    public final int kind;
    public final DeviceAdapterHolder target;

    public ActionTask(DeviceAdapterHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // kind 0 runs the holder's download; any other kind opens the downloaded file and closes its dialog
        switch (this.kind) {
            case 0:
                this.target.download();
                return;
            default:
                DeviceAdapterHolder holder = this.target;
                Updater owner = (Updater) holder.third;
                // The file is cleaned before the dialog is touched, so a failing cast or dismiss
                // cannot skip the cleanup.
                FileCleaner.clean((File) holder.first);
                // Any exception from the cast or the dismiss is swallowed.
                try {
                    CrashDialogs dialog = (DialogWrapper) owner.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
