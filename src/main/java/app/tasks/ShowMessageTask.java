package app.tasks;

import android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2;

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
        if (kind == 26) {
            ((ComputeSizeHolder) target).sizeText.setText((String) value);
        } else {
            OoOo0oOoO0Oo0Oo0_2 task = (OoOo0oOoO0Oo0Oo0_2) target;
            task.oOoO0OoO0oOo0oOo = new java.util.ArrayList();
            App.post(new TaskRunner(5, task));
        }
    }
}
