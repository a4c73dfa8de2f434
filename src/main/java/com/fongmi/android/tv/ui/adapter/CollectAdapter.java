package com.fongmi.android.tv.ui.adapter;

import com.fongmi.android.tv.ui.activity.CollectActivity;

/**
 * Keywords on the search screen; a tapped keyword is searched.
 */
public class CollectAdapter extends RowAdapter {
    public final CollectActivity activity;

    public CollectAdapter(CollectActivity activity) {
        // The activity is the tap listener, and every keyword row runs action 14.
        super(activity, 14);
        this.activity = activity;
    }
}
