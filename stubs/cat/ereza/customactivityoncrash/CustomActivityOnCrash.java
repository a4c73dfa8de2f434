// Stand-in for the crash-screen library's CustomActivityOnCrash: the report text from the crash intent and the restart.
package cat.ereza.customactivityoncrash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class CustomActivityOnCrash {
    public static final String EXTRA_STACK_TRACE = "cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE";
    public static final String EXTRA_CONFIG = "cat.ereza.customactivityoncrash.EXTRA_CONFIG";
    public static Application application;

    // An error no code catches opens errorActivity, with the stack trace and the config as its extras.
    public static void install(Context context, Class<? extends Activity> errorActivity, CaocConfig config) {
        // Replaces any earlier handler, has no crash-loop guard and does not end the process,
        // unlike the library.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            StringWriter trace = new StringWriter();
            error.printStackTrace(new PrintWriter(trace));
            context.startActivity(new Intent(context, errorActivity).putExtra(EXTRA_STACK_TRACE, trace.toString())
                    .putExtra(EXTRA_CONFIG, config).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        });
    }

    public static String getAllErrorDetailsFromIntent(Context context, Intent intent) {
        // Device, Android release and stack trace only; the library also adds build and date
        // lines.
        return "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\nAndroid: " + Build.VERSION.RELEASE
                + "\n\nStack trace:\n" + intent.getStringExtra(EXTRA_STACK_TRACE);
    }

    public static CaocConfig getConfigFromIntent(Intent intent) {
        return (CaocConfig) intent.getSerializableExtra(EXTRA_CONFIG);
    }

    // Opens the restart activity in a new task and ends this process.
    public static void restartApplication(Activity activity, CaocConfig config) {
        Intent intent = new Intent(activity, config.restartActivityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.finish();
        activity.startActivity(intent);
        Process.killProcess(Process.myPid());
    }
}
