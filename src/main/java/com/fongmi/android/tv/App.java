package com.fongmi.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The application: its instance, the main-thread handler and the background executor.
 */
public class App extends Application {

    public static App OoOoO0o0oO0O0O0O;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        OoOoO0o0oO0O0O0O = this;
    }

    /**
     * Posts the runnable to the main thread.
     */
    public static void oOo0oOo0Oo0oO0Oo(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    /**
     * Runs the runnable on a background thread.
     */
    public static void oOoOoOoOoOoOoO0o(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
