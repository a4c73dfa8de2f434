// Stand-in for androidx.appcompat's ActionMenuView: its menu callback and item click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import widgets.MenuCallbackAdapter;
import widgets.MenuItemClickListener;

public class ActionMenuView extends LinearLayout {
    public MenuCallbackAdapter mMenuBuilderCallback;
    public MenuItemClickListener mOnMenuItemClickListener;

    public ActionMenuView(Context context) {
        super(context);
    }
}
