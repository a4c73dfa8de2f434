package com.fongmi.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The application: its context, a background executor and the main-thread handler.
 */
public class App extends Application {
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    public static App instance;
    private static Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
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
}
