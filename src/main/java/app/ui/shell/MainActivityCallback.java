/*
 * A MainActivity callback whose behaviour depends on sel. With 0 it writes log messages and crash
 * reports to LogWriter. From handleIntent it applies the launch intent, then loads and commits
 * preferences. On a crash report it also registers an ActionHandler. With any other sel,
 * handleIntent only starts LiveActivity, and the log and crash hooks do nothing.
 */
package app.ui.shell;

import android.content.Intent;

import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.MainActivity;

import callbacks.BaseCallback;
import logging.LogWriter;
import prefs.ActionHandler;
import prefs.PreferenceStore;

public final class MainActivityCallback extends BaseCallback {

    // 0 applies the intent and settings, any other value launches LiveActivity
    public final int sel;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int sel) {
        super(0);
        this.sel = sel;
        this.activity = activity;
    }

    @Override
    public void onLog(String msg) {
        switch (this.sel) {
            case 0:
                LogWriter.write(msg);
                return;
        }
    }

    @Override
    public final void handleIntent() {
        MainActivity activity = this.activity;
        switch (this.sel) {
            case 0:
                Intent intent = activity.getIntent();
                activity.applyIntent(intent);
                PreferenceStore.load();
                // Preferences are loaded before they are committed.
                PreferenceStore.commit();
                return;
            default:
                LiveActivity.start(activity);
        }
    }

    @Override
    public void onCrashReport(String report) {
        switch (this.sel) {
            case 0:
                PreferenceStore.load();
                // Each crash report registers a new ActionHandler instance on the default
                // EventBus, so repeated reports add more subscribers.
                org.greenrobot.eventbus.EventBus.getDefault().register(new ActionHandler());
                LogWriter.write(report);
                return;
        }
    }

}
