package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

/**
 * The home screen; confirmExit is set by a first back press, so a second one leaves.
 */
public class MainActivity extends Activity {
    public boolean confirmExit;
}
