package alert;

import android.content.Context;

/**
 * The message of an alert being built, and its context.
 */
public final class AlertParams {
    public final Context context;
    public CharSequence message;

    public AlertParams(Context context) {
        this.context = context;
    }
}
