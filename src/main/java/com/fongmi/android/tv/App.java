package com.fongmi.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class App extends Application {

    // Runs the task on the main thread.
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
