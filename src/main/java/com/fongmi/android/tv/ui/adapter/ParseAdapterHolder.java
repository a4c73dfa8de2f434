package com.fongmi.android.tv.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the parser list; a tap hands the parser to the list's listener, a ParseAdapter.
 */
public class ParseAdapterHolder extends RecyclerView.ViewHolder {
    public final RowAdapter adapter;

    public ParseAdapterHolder(View view, RowAdapter adapter) {
        super(view);
        this.adapter = adapter;
    }

    // The parser list: rows of parsers whose taps go to the listener.
    public static RowAdapter list(ParseAdapter listener) {
        // With a ParseAdapterHolder, target hands action 9 the holder rather than this adapter.
        return new RowAdapter(listener, 9) {
            @Override
            protected RecyclerView.ViewHolder holder(View view) {
                return new ParseAdapterHolder(view, this);
            }
        };
    }
}
