package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The live TV screen.
 */
public class LiveActivity extends Activity {
    // Opens the live screen; a context that is not an activity starts it in a new task.
    public static void start(Context context) {
        Intent intent = new Intent(context, LiveActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
