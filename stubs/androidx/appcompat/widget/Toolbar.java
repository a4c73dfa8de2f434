// Stand-in for androidx.appcompat's Toolbar: its menu host.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.MenuHostHelper;

public class Toolbar extends FrameLayout {
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();

    public Toolbar(Context context) {
        super(context);
    }
}
