package app.notice;

import android.widget.Toast;

import com.fongmi.android.tv.App;

/**
 * Shows a short message to the user.
 */
public final class Notice {
    public static void show(String msg) {
        // Uses the application object as context, so no activity is needed. It must run on a
        // thread with a Looper.
        Toast.makeText(App.get(), msg, Toast.LENGTH_SHORT).show();
    }
}
