// Stand-in for appcompat's AlertDialog.Builder: a platform alert with P's title, message and view and up to two buttons.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog {
    public static class Builder {
        public final AlertController.AlertParams P;
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
            builder = new android.app.AlertDialog.Builder(context);
        }

        public Builder setTitle(int titleId) {
            P.mTitle = P.mContext.getText(titleId);
            return this;
        }

        public Builder setView(View view) {
            P.mView = view;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setNeutralButton(textId, listener);
            return this;
        }

        /**
         * Returns a platform dialog, while appcompat's create returns its own AlertDialog.
         */
        public android.app.AlertDialog create() {
            return builder.setTitle(P.mTitle).setMessage(P.mMessage).setView(P.mView).create();
        }

        public android.app.AlertDialog show() {
            android.app.AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
