// Stand-in for material's AppBarLayout: the stored insets, the status-bar drawable and the top inset.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import viewcompat.WindowInsetsWrapper;

public class AppBarLayout extends LinearLayout {
    public WindowInsetsWrapper lastInsets;
    public Drawable statusBarForeground;

    public AppBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public int getTopInset() {
        return lastInsets != null ? lastInsets.getSystemWindowInsetTop() : 0;
    }
}
