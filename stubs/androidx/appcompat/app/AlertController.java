// Stand-in for appcompat's AlertController.AlertParams: what the dialog shows.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertController {
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public View mView;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
