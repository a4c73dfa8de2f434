package com.fongmi.android.tv.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Download;

import java.util.ArrayList;
import java.util.List;

import model.DownloadItem;

/**
 * The video download records, then the saved downloads; in edit mode the rows are marked for
 * deletion.
 */
public class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<DownloadItem> records = new ArrayList<>();
    public final List<Download> items = new ArrayList<>();
    public boolean editMode;

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions below records.size() are records, and the rest index items shifted by that
        // count. With 2 records, position 3 shows items[1].
        if (position < records.size()) {
            DownloadItem record = records.get(position);
            ((TextView) holder.itemView).setText(record.videoTitle + " " + (int) record.percent + "%");
        } else {
            ((TextView) holder.itemView).setText(items.get(position - records.size()).name);
        }
        // Edit mode shows as the activated state on every row.
        holder.itemView.setActivated(editMode);
    }

    @Override
    public int getItemCount() {
        // Records and saved downloads share one list, so the count is their sum.
        return records.size() + items.size();
    }
}
