package com.fongmi.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * The application; instance is the context the app's static helpers use.
 */
public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    // Runs the task on the main thread.
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
