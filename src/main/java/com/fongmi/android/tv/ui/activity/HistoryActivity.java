package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.fongmi.android.tv.bean.History;

import com.fongmi.android.tv.ui.adapter.HistoryAdapter;

import java.util.List;

import app.ui.binding.DeleteListBinding;

/**
 * The watched videos; a tap opens one, or deletes it in delete mode.
 */
public class HistoryActivity extends Activity {
    public HistoryAdapter adapter;
    public DeleteListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new DeleteListBinding(this);
        adapter = new HistoryAdapter(this);
        // The rows come from rows(), so a subclass changes the list by overriding that method
        // alone.
        adapter.items.addAll(rows());
        binding.list.setAdapter(adapter);
        // The button turns delete mode on and off; it shows while there are rows.
        binding.delete.setOnClickListener(v -> adapter.setDeleteMode(!adapter.deleteMode));
        // This method decides it once, from the rows loaded at creation.
        binding.delete.setVisibility(adapter.items.isEmpty() ? View.GONE : View.VISIBLE);
        setContentView(binding.root);
    }

    // The stored rows the list shows.
    protected List rows() {
        return History.get();
    }
}
