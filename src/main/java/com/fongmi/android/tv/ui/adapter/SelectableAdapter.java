package com.fongmi.android.tv.ui.adapter;

import com.fongmi.android.tv.bean.Flag;

import java.util.ArrayList;

/**
 * A row of items, one of them activated.
 */
public class SelectableAdapter {
    public final ArrayList items = new ArrayList();

    // Every item is drawn again; the list stand-in draws from items.
    public void notifyItemChanged() {
    }

    public Flag getActivated() {
        for (Object item : items) if (item instanceof Flag && ((Flag) item).activated) return (Flag) item;
        return null;
    }
}
