package com.fongmi.android.tv.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Vod;

import java.util.function.Consumer;

import holder.VodHolder;

/**
 * Recently opened videos; a tapped video goes to the listener.
 */
public class RecordAdapter extends RowAdapter {
    public RecordAdapter(Consumer<Vod> listener) {
        super(listener, 21);
    }

    @Override
    protected RecyclerView.ViewHolder holder(View view) {
        // VodHolder keeps this adapter, so a tap can reach onItemClick.
        return new VodHolder(view, this);
    }

    public void onItemClick(Vod vod) {
        ((Consumer<Vod>) listener).accept(vod);
    }
}
