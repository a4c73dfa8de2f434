package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A list that keeps its selected row.
 */
public class CustomRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    /**
     * This starts at 0.
     */
    public int selectedPosition;

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Selects the row at position, the one that takes focus, and scrolls to it.
    public void setSelectedPosition(int position) {
        // The position is stored before the scroll.
        selectedPosition = position;
        scrollToPosition(position);
    }
}
