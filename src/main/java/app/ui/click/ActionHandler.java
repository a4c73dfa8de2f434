/*
 * Handles a click on the crash error screen in one of two ways fixed at construction. The tagged
 * constructor makes it close the app, and the single-argument one makes it show a dialog with the
 * full error details read from the activity's intent.
 */
package app.ui.click;

import app.internal.ConstructorTag;
import app.ui.shell.CopyClickListener;

import android.os.Process;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import syl.zuyadp.xoltonw.sm.R;

public final class ActionHandler implements View.OnClickListener {
    // 0: close the app; otherwise: show the error details dialog
    public final int action;
    /**
     * Used as the dialog context, the source of the crash intent and resources, and the activity
     * finished on close.
     */
    public final DefaultErrorActivity activity;

    /**
     * Action 1 makes clicks open the error details dialog.
     */
    public ActionHandler(DefaultErrorActivity defaultErrorActivity) {
        this.action = 1;
        this.activity = defaultErrorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DefaultErrorActivity defaultErrorActivity = this.activity;
        switch (this.action) {
            case 0: {
                defaultErrorActivity.finish();
                // After finishing the activity, the process is killed and then exited with status
                // 10.
                Process.killProcess(Process.myPid());
                System.exit(10);
                return;
            }
            // Any action other than 0 lands here, and with the shown constructors that is only 1.
            default: {
                AlertDialog.Builder builder = new AlertDialog.Builder(defaultErrorActivity);
                AlertController.AlertParams alertParams = builder.P;
                alertParams.mTitle = alertParams.mContext.getText(R.string.customactivityoncrash_error_activity_error_details_title);
                alertParams.mMessage = CustomActivityOnCrash.getAllErrorDetailsFromIntent(defaultErrorActivity, defaultErrorActivity.getIntent());
                // The message view is looked up on the dialog returned by show(); the neutral
                // button passes 3 and the activity to CopyClickListener.
                TextView textView = (TextView) builder.setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null).setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy, new CopyClickListener(3, defaultErrorActivity)).show().findViewById(android.R.id.message);
                if (textView != null) {
                    // Pixels, which match getDimension's pixel result and avoid scaling it twice.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultErrorActivity.getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
                }
                return;
            }
        }
    }

    /**
     * The tag is not stored and only tells this constructor apart from the other; action 0 makes
     * clicks close the app.
     */
    public ActionHandler(DefaultErrorActivity defaultErrorActivity, ConstructorTag tag) {
        this.action = 0;
        this.activity = defaultErrorActivity;
    }
}
