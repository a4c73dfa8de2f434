package dialog;

import android.content.Context;

/**
 * Builds an alert dialog: builder.DialogBuilder under the name that the settings screen uses.
 */
public class DialogBuilder extends builder.DialogBuilder {

    public DialogBuilder(Context context) {
        super(context);
    }
}
