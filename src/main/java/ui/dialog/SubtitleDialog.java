package ui.dialog;

import android.app.Activity;
import android.app.Dialog;

/**
 * The subtitle dialog; its choose-file button opens the file picker.
 */
public class SubtitleDialog {
    public final Activity context;
    public final Dialog dialog;

    public SubtitleDialog(Activity context) {
        this.context = context;
        // Created with the activity, once for each SubtitleDialog.
        this.dialog = new Dialog(context);
    }
}
