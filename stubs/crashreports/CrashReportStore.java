// Stand-in for the crash-screen library's helper (CustomActivityOnCrash): the report text from the crash intent and the restart.
package crashreports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

import intentextras.ExtrasBundle;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class CrashReportStore {
    public static final String EXTRA_STACK_TRACE = "crashreports.EXTRA_STACK_TRACE";
    public static final String EXTRA_CONFIG = "crashreports.EXTRA_CONFIG";

    // An error no code catches opens errorActivity, with the stack trace and the config as its extras.
    public static void install(Context context, Class<? extends Activity> errorActivity, ExtrasBundle config) {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            StringWriter trace = new StringWriter();
            error.printStackTrace(new PrintWriter(trace));
            context.startActivity(new Intent(context, errorActivity).putExtra(EXTRA_STACK_TRACE, trace.toString())
                    .putExtra(EXTRA_CONFIG, config).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        });
    }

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
