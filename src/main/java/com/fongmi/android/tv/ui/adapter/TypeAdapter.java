package com.fongmi.android.tv.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Class;

import java.util.ArrayList;
import java.util.List;

import app.tasks.OptionClickListener;
import list.ItemAdapter;

/**
 * The home screen's category tabs; a tapped tab shows its page.
 */
public class TypeAdapter extends ItemAdapter<RecyclerView.ViewHolder> {
    public final Object listener;
    public final List<Class> items = new ArrayList<>();
    /**
     * This starts at 0, so the first tab shows as activated.
     */
    public int selected;

    public TypeAdapter(Object listener) {
        this.listener = listener;
    }

    public void setSelected(int position) {
        selected = position;
        // All rows are redrawn, so the old tab loses the activated state and the new one gains it.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).typeName);
        holder.itemView.setActivated(position == selected);
        // The click carries the row's position and its Class.
        holder.itemView.setOnClickListener(new OptionClickListener(this, position, items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
