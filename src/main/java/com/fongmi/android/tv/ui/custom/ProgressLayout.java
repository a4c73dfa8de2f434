package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A frame that shows loading, empty or error states over its content.
 */
public class ProgressLayout extends android.widget.FrameLayout {
    // 1 content, 2 progress, 3 empty
    public int state;

    public ProgressLayout(Context context) {
        super(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the state is recorded here. No child is shown or hidden. The field starts at 0, none of
     * the listed states.
     */
    public void show(int state) {
        this.state = state;
    }
}
