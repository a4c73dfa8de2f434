package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A list that keeps its selected row.
 */
public class CustomRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
