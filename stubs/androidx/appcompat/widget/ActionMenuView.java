// Stand-in for androidx.appcompat's ActionMenuView: its menu callback and item click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import widgets.MenuCallbackAdapter;
import widgets.MenuItemClickListener;

public class ActionMenuView extends LinearLayout {
    public MenuCallbackAdapter oOoO0oO0oOo0o0o0;
    public MenuItemClickListener OoOoO0oOoO0O0OoO;

    public ActionMenuView(Context context) {
        super(context);
    }
}
