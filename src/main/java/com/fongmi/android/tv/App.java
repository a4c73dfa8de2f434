package com.fongmi.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The application: its context, a background executor and the main-thread handler. The files
 * call each also by an obfuscated name: OoOoO0o0oO0O0O0O is instance, oOo0oOo0Oo0oO0Oo is post and
 * oOoOoOoOoOoOoO0o is execute.
 */
public class App extends Application {
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    public static App instance;
    public static App OoOoO0o0oO0O0O0O;
    private static Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        OoOoO0o0oO0O0O0O = this;
    }

    public static App get() {
        return instance;
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void oOoOoOoOoOoOoO0o(Runnable runnable) {
        execute(runnable);
    }

    // Runs the task on the main thread.
    public static void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    public static void oOo0oOo0Oo0oO0Oo(Runnable runnable) {
        post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
