package com.fongmi.android.tv;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * The application; instance is the context the app's static helpers use.
 */
public class App extends Application {
    public static App instance;
    // The activity in front, if any.
    public Activity activity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new app.recreate.RecreateCallbacks(null) {
            @Override
            public void onActivityResumed(Activity activity) {
                App.this.activity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (App.this.activity == activity) App.this.activity = null;
            }
        });
    }

    // Runs the task on the main thread.
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
