package app.mediahandler;

import android.content.DialogInterface;

/**
 * The app's dialogs as the updater dismisses them.
 */
public interface BaseDialog extends DialogInterface {
}
