package com.fongmi.android.tv.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Result;

import app.tasks.OptionClickListener;
import list.ItemAdapter;

/**
 * The play urls of the video screen's result; a tapped url is played.
 */
public class UrlAdapter extends ItemAdapter<RecyclerView.ViewHolder> {
    public final Object activity;
    public Object result;
    /**
     * This starts at 0, so the first url shows as activated.
     */
    public int selected;

    public UrlAdapter(Object activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    public void refresh(int count) {
        // Only rows 0 to count-1 are redrawn.
        notifyItemRangeChanged(0, count);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(((Result) result).getUrl().values.get(position));
        holder.itemView.setActivated(position == selected);
        holder.itemView.setOnClickListener(new OptionClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        // The count follows the result's url values, so a new result needs a redraw.
        return ((Result) result).getUrl().values.size();
    }
}
