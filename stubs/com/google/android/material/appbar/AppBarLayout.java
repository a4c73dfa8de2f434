// Stand-in for material's AppBarLayout: the stored insets, the status-bar drawable and the top inset.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import viewcompat.WindowInsetsWrapper;

public class AppBarLayout extends LinearLayout {
    public WindowInsetsWrapper oOoOo0O0Oo0O0o0o;
    public Drawable oOoO0oO0oOo0o0o0;

    public AppBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public int getTopInset() {
        return oOoOo0O0Oo0O0o0o != null ? oOoOo0O0Oo0O0o0o.getSystemWindowInsetTop() : 0;
    }
}
