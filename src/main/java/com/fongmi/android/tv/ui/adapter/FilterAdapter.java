package com.fongmi.android.tv.ui.adapter;

import com.fongmi.android.tv.bean.Value;

import java.util.List;

import vod.VodAdapter;

/**
 * The values of one category filter (key); a tapped value toggles and reloads the videos.
 */
public class FilterAdapter extends RowAdapter {
    public final String key;
    public final Holder holder;

    public FilterAdapter(Holder holder, String key, List<Value> values) {
        // No listener is given. Action 13 gets this adapter, which carries the holder and key.
        super(null, 13);
        this.holder = holder;
        this.key = key;
        // The values are copied into the rows here, so later changes to the list are not seen.
        items.addAll(values);
    }

    public void notifyRangeChanged(int count) {
        // Only rows 0 to count-1 are redrawn.
        notifyItemRangeChanged(0, count);
    }

    /**
     * The screen that owns the filtered video grid.
     */
    public interface Holder {
        VodAdapter getVodAdapter();
    }
}
