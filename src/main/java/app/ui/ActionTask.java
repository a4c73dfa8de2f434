package app.ui;

import app.mediahandler.CrashDialogs;
import app.mediahandler.DialogWrapper;

import com.bumptech.glide.manager.OoOo0OoO0OoO0oO0_2;

import java.io.File;

import oOoO0Oo0o0Oo0O0o.TaskHolder;

/**
 * Runs one of two actions on a TaskHolder, chosen by the kind given at construction.
 */
public final class ActionTask implements Runnable {

    public final int kind;
    public final TaskHolder target;

    public ActionTask(TaskHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // kind 0 runs the holder's task; any other kind deletes its file and closes its dialog
        switch (this.kind) {
            case 0:
                this.target.perform();
                return;
            default:
                TaskHolder holder = this.target;
                OoOo0OoO0OoO0oO0_2 owner = (OoOo0OoO0OoO0oO0_2) holder.view;
                // The file is cleaned before the dialog is touched, so a failing cast or dismiss
                // cannot skip the cleanup.
                FileCleaner.clean((File) holder.file);
                // Any exception from the cast or the dismiss is swallowed.
                try {
                    CrashDialogs dialog = (DialogWrapper) owner.oOoOoOo0O0O0oO0o;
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
