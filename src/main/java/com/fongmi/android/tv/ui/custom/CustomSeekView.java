package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The player's seek bar.
 */
public class CustomSeekView extends android.view.View {
    public CustomSeekView(Context context) {
        super(context);
    }

    public CustomSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
