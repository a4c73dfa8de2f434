package com.fongmi.android.tv.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder that keeps the adapter which made it.
 */
public class DeviceHolder extends RecyclerView.ViewHolder {
    public final Object adapter;

    public DeviceHolder(View view, Object adapter) {
        super(view);
        this.adapter = adapter;
    }
}
