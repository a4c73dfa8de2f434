package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A view pager the home screen keeps its pages in.
 */
public class CustomViewPager extends widget.Pager {
    public paging.PageAdapter adapter;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public paging.PageAdapter getAdapter() {
        // This returns the public field, which stays null until it is set.
        return adapter;
    }
}
