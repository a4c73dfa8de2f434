/*
 * Handles a click on the crash screen. Action 0 shows a dialog with the full error details taken
 * from the activity's launch intent, and any other action restarts the app using the crash
 * library's config carried in that same intent.
 */
package app.ui.shell;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.fongmi.android.tv.ui.activity.CrashActivity;

import java.util.Objects;

import syl.zuyadp.xoltonw.sm.R;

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
                AlertDialog.Builder b = new AlertDialog.Builder(activity);
                // The title is written straight into the builder's params, resolved through their
                // context, which has the same effect as setTitle.
                AlertController.AlertParams params = b.P;
                params.mTitle = params.mContext.getText(R.string.crash_details_title);
                params.mMessage = CustomActivityOnCrash.getAllErrorDetailsFromIntent(activity, activity.getIntent());
                // The null listener means the close button only dismisses the dialog.
                b.setPositiveButton(R.string.crash_details_close, null).show();
                break;
            default:
                CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(activity.getIntent());
                // A restart needs the config. If the intent carries none, this throws a
                // NullPointerException before any restart is tried.
                Objects.requireNonNull(config);
                CustomActivityOnCrash.restartApplication(activity, config);
                break;
        }
    }
}
