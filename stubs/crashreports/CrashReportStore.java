// Stand-in for the crash-screen library's helper (CustomActivityOnCrash): the report text from the crash intent and the restart.
package crashreports;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

import intentextras.ExtrasBundle;

public final class CrashReportStore {
    public static final String EXTRA_STACK_TRACE = "crashreports.EXTRA_STACK_TRACE";
    public static final String EXTRA_CONFIG = "crashreports.EXTRA_CONFIG";

    public static CharSequence formatReport(Activity activity, Intent intent) {
        return "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\nAndroid: " + Build.VERSION.RELEASE
                + "\n\nStack trace:\n" + intent.getStringExtra(EXTRA_STACK_TRACE);
    }

    public static ExtrasBundle extrasOf(Intent intent) {
        return (ExtrasBundle) intent.getSerializableExtra(EXTRA_CONFIG);
    }

    // Opens the restart activity in a new task and ends this process.
    public static void openReport(Activity activity, ExtrasBundle config) {
        Intent intent = new Intent(activity, config.restartActivityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.finish();
        activity.startActivity(intent);
        Process.killProcess(Process.myPid());
    }
}
