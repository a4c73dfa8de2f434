package com.fongmi.android.tv.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dialog.ListDialog;

public class LiveHolder extends RecyclerView.ViewHolder {
    /**
     * The list dialog the row belongs to.
     */
    public final ListDialog dialog;

    public LiveHolder(View view, ListDialog dialog) {
        super(view);
        this.dialog = dialog;
    }
}
