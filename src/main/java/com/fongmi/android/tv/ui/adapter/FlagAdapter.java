package com.fongmi.android.tv.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Flag;

import java.util.function.Consumer;

/**
 * The play source lines of a video; a tapped line goes to the listener.
 */
public class FlagAdapter extends SelectableAdapter {
    public FlagAdapter(Consumer<Flag> listener) {
        // Every line row runs action 4.
        super(listener, 4);
    }

    @Override
    protected RecyclerView.ViewHolder holder(View view) {
        return new FlagAdapterHolder(view, this);
    }

    /**
     * The listener must be a Consumer of Flag.
     */
    public void onFlag(Flag flag) {
        ((Consumer<Flag>) listener).accept(flag);
    }
}
