package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import app.ui.shell.CrashDetailsClickListener;

import syl.zuyadp.xoltonw.sm.R;

/**
 * The app's crash screen: the error details and a restart.
 */
public class CrashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash);
        // Both buttons share one listener class, told apart by the second argument, 0 or 1.
        findViewById(R.id.details).setOnClickListener(new CrashDetailsClickListener(this, 0));
        findViewById(R.id.restart).setOnClickListener(new CrashDetailsClickListener(this, 1));
    }
}
