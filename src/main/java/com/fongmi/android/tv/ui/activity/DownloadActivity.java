package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import model.DownloadItem;
import observer.DownloadObserver;

/** The downloads screen; it lists the download records as they are loaded. */
public class DownloadActivity extends Activity implements DownloadObserver {
    public final List<DownloadItem> items = new ArrayList<>();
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
}
