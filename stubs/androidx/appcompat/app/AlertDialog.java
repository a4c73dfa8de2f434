// Stand-in for appcompat's AlertDialog.Builder: a platform alert with P's title and message and up to two buttons.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {
    public static class Builder {
        public final AlertController.AlertParams P;
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
            builder = new android.app.AlertDialog.Builder(context);
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setNeutralButton(textId, listener);
            return this;
        }

        public android.app.AlertDialog show() {
            return builder.setTitle(P.mTitle).setMessage(P.mMessage).show();
        }
    }
}
