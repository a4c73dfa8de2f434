package com.fongmi.android.tv;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.fongmi.android.tv.ui.activity.CrashActivity;
import com.fongmi.android.tv.ui.activity.MainActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The application: its context, the activity in front, a background executor and the main-thread
 * handler.
 */
public class App extends Application {
    /**
     * Cached pool: tasks start at once on new or idle threads, with no ordering.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    public static App instance;
    private static Handler handler;
    // The activity in front, if any.
    public Activity activity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so get() works during the rest of startup.
        instance = this;
        CaocConfig crash = new CaocConfig();
        crash.restartActivityClass = MainActivity.class;
        // After a crash CrashActivity is shown; a restart opens MainActivity.
        CustomActivityOnCrash.install(this, CrashActivity.class, crash);
        registerActivityLifecycleCallbacks(new app.recreate.RecreateCallbacks(null) {
            @Override
            public void onActivityResumed(Activity activity) {
                App.this.activity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Clears only if the paused activity is the recorded one, so a newer resume is not
                // undone.
                if (App.this.activity == activity) App.this.activity = null;
            }
        });
    }

    public static App get() {
        return instance;
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    // Runs the task on the main thread.
    public static void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        // A fresh main-looper handler on each call; the delay is in milliseconds.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
