package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.click.ClickHandler;

/**
 * A list of one-line rows showing each item's text; a tap runs ClickHandler's action with the
 * row's holder (or this adapter) and the item.
 */
public class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is not final, so it can be replaced after construction.
     */
    public Object listener;
    public final ArrayList items = new ArrayList();
    public final int action;

    public RowAdapter(Object listener, int action) {
        this.listener = listener;
        this.action = action;
    }

    // The holder a row is wrapped in; a plain one unless the action expects its own type.
    protected RecyclerView.ViewHolder holder(View view) {
        return new Plain(view);
    }

    // What ClickHandler receives as its target.
    protected Object target(RecyclerView.ViewHolder holder) {
        // A plain holder carries nothing, so the adapter itself is passed. Any other holder is
        // passed as is.
        return holder instanceof Plain ? this : holder;
    }

    /**
     * Subclasses override this to pick an action by item type. By default it is the constructor's.
     */
    protected int action(Object item) {
        return action;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        ((TextView) holder.itemView).setText(String.valueOf(item));
        // The handler is rebuilt on every bind, so a recycled row acts on its current item.
        holder.itemView.setOnClickListener(new ClickHandler(target(holder), item, action(item)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Plain extends RecyclerView.ViewHolder {
        Plain(View view) {
            super(view);
        }
    }
}
