package CrashReports;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import IntentExtras.ExtrasBundle;

/**
 * The crash screen's report and restart.
 */
public final class CrashReportStore {
    public static final String EXTRA_STACK_TRACE = "cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE";
    public static Application application;

    // The device and build, then the stack trace the crash screen was started with.
    public static CharSequence buildErrorDetails(Activity activity, Intent intent) {
        return "Build version: " + Build.VERSION.RELEASE + "\nDevice: " + Build.MANUFACTURER + " " + Build.MODEL
                + "\n\nStack trace:\n" + intent.getStringExtra(EXTRA_STACK_TRACE);
    }

    // Opens the configured screen in a fresh task and ends this process.
    public static void restartApplication(DefaultErrorActivity activity, ExtrasBundle config) {
        Intent intent = new Intent(activity, config.restartActivityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.finish();
        activity.startActivity(intent);
        Process.killProcess(Process.myPid());
    }
}
