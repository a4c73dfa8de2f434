package com.fongmi.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The application; instance is the context the app's static helpers use.
 */
public class App extends Application {
    public static App instance;
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    // Runs the task on the main thread.
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    // Runs the task on a background thread.
    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
