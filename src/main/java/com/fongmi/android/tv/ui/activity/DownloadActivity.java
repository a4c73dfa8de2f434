package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import model.DownloadItem;
import observer.DownloadObserver;

/** The downloads screen; it lists the download records as they are loaded. */
public class DownloadActivity extends Activity implements DownloadObserver {
    public final List<DownloadItem> items = new ArrayList<>();

    @Override
    public void onDownloadInfoLoaded(DownloadItem item) {
        items.add(item);
    }
}
