package com.fongmi.android.tv.ui.adapter;

import com.fongmi.android.tv.bean.Episode;

import java.util.ArrayList;

/**
 * The episodes of the activated source.
 */
public class EpisodeAdapter {
    public final ArrayList items = new ArrayList();

    // Every item is drawn again; the list stand-in draws from items.
    public void notifyItemChanged() {
    }

    // The activated episode's position, 0 when none is.
    public int getPosition() {
        for (int i = 0; i < items.size(); i++) if (((Episode) items.get(i)).activated) return i;
        return 0;
    }
}
