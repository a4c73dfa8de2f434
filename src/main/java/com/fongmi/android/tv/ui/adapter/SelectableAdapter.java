package com.fongmi.android.tv.ui.adapter;

import com.fongmi.android.tv.bean.Flag;

/**
 * A row of items, one of them activated.
 */
public class SelectableAdapter extends RowAdapter {
    public SelectableAdapter() {
        // No listener, and action 0.
        super(null, 0);
    }

    public SelectableAdapter(Object listener, int action) {
        super(listener, action);
    }

    // Every item is drawn again.
    public void notifyItemChanged() {
        notifyDataSetChanged();
    }

    public Flag getActivated() {
        // The first activated Flag is returned and other item types are skipped. Null when none is
        // activated.
        for (Object item : items) if (item instanceof Flag && ((Flag) item).activated) return (Flag) item;
        return null;
    }
}
