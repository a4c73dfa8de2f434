package com.fongmi.android.tv;

import android.app.Application;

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
}
