package com.fongmi.android.tv.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ParseAdapterHolder extends RecyclerView.ViewHolder {
    public final RowAdapter adapter;

    public ParseAdapterHolder(View view, RowAdapter adapter) {
        super(view);
        this.adapter = adapter;
    }
}
