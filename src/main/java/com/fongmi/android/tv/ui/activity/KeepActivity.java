package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.fongmi.android.tv.bean.Keep;

import com.fongmi.android.tv.ui.adapter.HistoryAdapter;

import app.ui.binding.DeleteListBinding;

/**
 * The kept videos; a tap opens one, or deletes it in delete mode.
 */
public class KeepActivity extends Activity {
    public HistoryAdapter adapter;
    public DeleteListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new DeleteListBinding(this);
        adapter = new HistoryAdapter(this);
        adapter.items.addAll(Keep.get());
        binding.list.setAdapter(adapter);
        // The button turns delete mode on and off; it shows while there are rows.
        binding.delete.setOnClickListener(v -> adapter.setDeleteMode(!adapter.deleteMode));
        binding.delete.setVisibility(adapter.items.isEmpty() ? View.GONE : View.VISIBLE);
        setContentView(binding.root);
    }
}
