package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.github.catvod.utils.Prefs;

/**
 * The home screen; confirmExit is set by a first back press, so a second one leaves.
 */
public class MainActivity extends Activity {
    public static int FLAG;
    public boolean confirmExit;

    // A config link that opened the app becomes the config URL.
    public void applyIntent(Intent intent) {
        if (intent.getData() != null) Prefs.put(intent.getDataString(), "url");
    }
}
