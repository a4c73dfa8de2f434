package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Download;
import com.fongmi.android.tv.ui.adapter.DownloadAdapter;

import app.tasks.ClickHandler;
import app.videodownload.task.ChannelAdapterHolder;

import java.util.ArrayList;
import java.util.List;

import model.DownloadItem;
import observer.DownloadObserver;

/**
 * The downloads screen: the list and a clear button that edits, then deletes it; the video
 * download records as they are loaded.
 */
public class DownloadActivity extends Activity implements DownloadObserver {
    public static int launchState;
    public final List<DownloadItem> items = new ArrayList<>();
    public final DownloadAdapter downloadAdapter = new DownloadAdapter();
    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        binding = new Binding(new ImageView(this), new RecyclerView(this));
        binding.clearButton.setOnClickListener(new ClickHandler(6, this));
        binding.clearButton.setImageResource(syl.zuyadp.xoltonw.sm.R.drawable.ic_delete);
        binding.clearButton.setImageTintList(getColorStateList(syl.zuyadp.xoltonw.sm.R.color.button_state));
        binding.clearButton.setImageTintMode(PorterDuff.Mode.SRC_ATOP);
        downloadAdapter.items.addAll(Download.get());
        binding.list.setAdapter(downloadAdapter);
        root.addView(binding.clearButton);
        root.addView(binding.list);
        setContentView(root);
        // The video download records come to onDownloadInfoLoaded as they are read.
        ChannelAdapterHolder manager = new ChannelAdapterHolder(this, getMainLooper());
        manager.observers.add(this);
        manager.handler.sendEmptyMessage(100);
    }

    public long lastProgressTime;

    // Shows the item's new state: it replaces the listed item with the same URL, or is added.
    public void updateItem(DownloadItem item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).url.equals(item.url)) {
                items.set(i, item);
                return;
            }
        }
        items.add(item);
    }

    @Override
    public void onDownloadInfoLoaded(DownloadItem item) {
        items.add(item);
    }

    public static final class Binding {
        public final ImageView clearButton;
        public final RecyclerView list;

        public Binding(ImageView clearButton, RecyclerView list) {
            this.clearButton = clearButton;
            this.list = list;
        }
    }
}
