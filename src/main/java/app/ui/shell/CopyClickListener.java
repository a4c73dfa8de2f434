package app.ui.shell;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

/**
 * The crash details dialog's copy button: puts the error details on the clipboard.
 */
public final class CopyClickListener implements DialogInterface.OnClickListener {
    /**
     * Kept as given; onClick does not read it.
     */
    public final int kind;
    public final DefaultErrorActivity activity;

    public CopyClickListener(int kind, DefaultErrorActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The details come from the crash screen's own intent, so they match the crash it shows.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label names the clip for the clipboard; the copied text is the details.
        clipboard.setPrimaryClip(ClipData.newPlainText("Error information", CustomActivityOnCrash.getAllErrorDetailsFromIntent(activity, activity.getIntent())));
    }
}
