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
import app.ui.shell.DownloadEventListener;
import app.videodownload.task.ChannelAdapterHolder;

import java.util.List;

import model.DownloadItem;
import observer.DownloadObserver;

/**
 * The downloads screen: the list and a clear button that edits, then deletes it; the video
 * download records as they are loaded.
 */
public class DownloadActivity extends Activity implements DownloadObserver {
    public static int launchState;
    public final DownloadAdapter downloadAdapter = new DownloadAdapter();
    // The video download records, listed above the saved rows.
    public final List<DownloadItem> items = downloadAdapter.records;
    public ChannelAdapterHolder manager;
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
        // SRC_ATOP tints only the icon's drawn pixels, in the button's state colours.
        binding.clearButton.setImageTintMode(PorterDuff.Mode.SRC_ATOP);
        // Saved rows are read before the adapter is set, so the first draw shows them.
        downloadAdapter.items.addAll(Download.get());
        binding.list.setAdapter(downloadAdapter);
        root.addView(binding.clearButton);
        root.addView(binding.list);
        setContentView(root);
        // The video download records come to onDownloadInfoLoaded as they are read.
        manager = new ChannelAdapterHolder(this, getMainLooper());
        manager.database = new DownloadEventListener(this);
        manager.observers.add(this);
        // Sent only after the database listener and this observer are in place.
        manager.handler.sendEmptyMessage(100);
    }

    public long lastProgressTime;

    // Shows the item's new state: it replaces the listed item with the same URL, or is added.
    public void updateItem(DownloadItem item) {
        // Only the first item with an equal URL is replaced.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).url.equals(item.url)) {
                items.set(i, item);
                // The whole list is redrawn on each update.
                downloadAdapter.notifyDataSetChanged();
                return;
            }
        }
        items.add(item);
        downloadAdapter.notifyDataSetChanged();
    }

    // Called on the video_download_db thread; the list is drawn on the main thread.
    @Override
    public void onDownloadInfoLoaded(DownloadItem item) {
        runOnUiThread(() -> updateItem(item));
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
