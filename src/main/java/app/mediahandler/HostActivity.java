package app.mediahandler;

import android.app.Activity;

/**
 * The activity that hosts the app's fragments and dialogs.
 */
public class HostActivity extends Activity {
}
