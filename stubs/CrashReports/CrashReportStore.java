// Stand-in for the crash-screen library's helper as its own error screen calls it: the report and restart of crashreports.CrashReportStore.
package CrashReports;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import IntentExtras.ExtrasBundle;

public final class CrashReportStore {
    public static final String EXTRA_STACK_TRACE = crashreports.CrashReportStore.EXTRA_STACK_TRACE;
    public static Application application;

    public static CharSequence buildErrorDetails(Activity activity, Intent intent) {
        return crashreports.CrashReportStore.formatReport(activity, intent);
    }

    public static void restartApplication(DefaultErrorActivity activity, ExtrasBundle config) {
        crashreports.CrashReportStore.openReport(activity, config);
    }
}
