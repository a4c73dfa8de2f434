package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.github.catvod.utils.Prefs;

/**
 * The launcher screen; only what its callbacks call is here so far.
 */
public class MainActivity extends Activity {
    public static int FLAG;

    // A config link that opened the app becomes the config URL.
    public void applyIntent(Intent intent) {
        if (intent.getData() != null) Prefs.put(intent.getDataString(), "url");
    }
}
