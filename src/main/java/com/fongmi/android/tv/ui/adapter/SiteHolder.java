package com.fongmi.android.tv.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dialog.ListDialog;

public class SiteHolder extends RecyclerView.ViewHolder {
    public final ListDialog dialog;

    public SiteHolder(View view, ListDialog dialog) {
        super(view);
        // The list dialog the row belongs to.
        this.dialog = dialog;
    }
}
