package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A frame that shows loading, empty or error states over its content.
 */
public class ProgressLayout extends android.widget.FrameLayout {
    public ProgressLayout(Context context) {
        super(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
