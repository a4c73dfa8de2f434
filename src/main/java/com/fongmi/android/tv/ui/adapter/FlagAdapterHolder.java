package com.fongmi.android.tv.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder whose owner is a FlagAdapter, a VideoActivity or a CollectActivity.
 */
public class FlagAdapterHolder extends RecyclerView.ViewHolder {
    /**
     * The owner is typed Object because three kinds of owner share this holder.
     */
    public final Object activity;

    public FlagAdapterHolder(View view, Object activity) {
        super(view);
        this.activity = activity;
    }
}
