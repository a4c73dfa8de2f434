package common;

import android.text.TextUtils;
import android.widget.Toast;

import com.fongmi.android.tv.App;

public final class Notifier {
    // Shows a non-empty message as a toast.
    public static void showMessage(String msg) {
        // Null or empty messages show nothing; the toast uses the application context.
        if (!TextUtils.isEmpty(msg)) Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show();
    }
}
