package app.tasks;

import android.support.v4.media.session.RoleHolder;

import app.dispatch2.TaskRunner;

import com.fongmi.android.tv.App;

import screens.ComputeSizeHolder;

/**
 * Hands a value to its target: 26 shows a size text, 28 tells a cleared device list's listener
 * that no devices remain (the cleared ones in value never come back).
 */
public final class ShowMessageTask implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public ShowMessageTask(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 26 shows text; every other kind, not just 28, takes the device-list path.
        if (kind == 26) {
            ((ComputeSizeHolder) target).sizeText.setText((String) value);
        } else {
            RoleHolder task = (RoleHolder) target;
            // A new empty list replaces the cleared one before the listener is told, so it sees no
            // devices.
            task.second = new java.util.ArrayList();
            App.post(new TaskRunner(5, task));
        }
    }
}
