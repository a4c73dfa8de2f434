package update;

import android.app.AlertDialog;

import com.bumptech.glide.manager.OoOo0OoO0OoO0oO0_2;

import prompt.UpdatePrompt;

/**
 * Shows the update dialog with the new version's name and description.
 */
public final class UpdateTask implements Runnable {
    public final OoOo0OoO0OoO0oO0_2 updater;
    public final UpdatePrompt prompt;
    public final String name;
    public final String desc;

    public UpdateTask(OoOo0OoO0OoO0oO0_2 updater, UpdatePrompt prompt, String name, String desc, int type) {
        this.updater = updater;
        this.prompt = prompt;
        this.name = name;
        this.desc = desc;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(prompt).setTitle(name).setMessage(desc).setCancelable(false)
                .setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).show();
    }
}
