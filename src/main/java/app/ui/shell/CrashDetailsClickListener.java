package app.ui.shell;

import android.app.Activity;
import android.view.View;

import com.fongmi.android.tv.ui.activity.CrashActivity;

import java.util.Objects;

import syl.zuyadp.xoltonw.sm.R;

/**
 * Handles both buttons of the crash screen, picking the behaviour from the action value fixed at
 * construction.
 */
public final class CrashDetailsClickListener implements View.OnClickListener {
    // 0 shows the crash details dialog, any other value opens the report
    public final int action;
    public final CrashActivity activity;

    public CrashDetailsClickListener(CrashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        switch (this.action) {
            case 0:
                int i = CrashActivity.FLAG;
                crashdialogs.DetailsDialogBuilder b = new crashdialogs.DetailsDialogBuilder(activity);
                crashdialogs.AlertDialogController controller = b.controller;
                controller.title = controller.context.getText(R.string.crash_details_title);
                // The dialog text is built from the intent that started the crash screen, so it
                // reflects whatever report that intent carries.
                controller.message = crashreports.CrashReportStore.formatReport(activity, activity.getIntent());
                b.setPositiveButton(R.string.crash_details_close, null).show();
                break;
            default:
                int i2 = CrashActivity.FLAG;
                intentextras.ExtrasBundle extras = crashreports.CrashReportStore.extrasOf(activity.getIntent());
                // Fails here with a NullPointerException when the intent has no report extras,
                // before any report is opened.
                Objects.requireNonNull(extras);
                crashreports.CrashReportStore.openReport(activity, extras);
                break;
        }
    }
}
