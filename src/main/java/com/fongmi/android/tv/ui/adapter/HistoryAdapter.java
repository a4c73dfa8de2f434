package com.fongmi.android.tv.ui.adapter;

import com.fongmi.android.tv.bean.Keep;

/**
 * Watched (History) or kept (Keep) videos; in delete mode a tap removes the row.
 */
public class HistoryAdapter extends RowAdapter {
    public boolean deleteMode;

    public HistoryAdapter(Object activity) {
        super(activity, 6);
    }

    @Override
    protected int action(Object item) {
        // Keep items run action 7, and all other items action 6.
        return item instanceof Keep ? 7 : 6;
    }

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        // Every row is redrawn, so each one shows the new mode.
        notifyItemRangeChanged(0, items.size());
    }
}
