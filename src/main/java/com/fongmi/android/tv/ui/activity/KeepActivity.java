package com.fongmi.android.tv.ui.activity;

import com.fongmi.android.tv.bean.Keep;

import java.util.List;

/**
 * The kept videos; a tap opens one, or deletes it in delete mode. The screen is the history
 * screen over the kept rows.
 */
public class KeepActivity extends HistoryActivity {

    @Override
    protected List rows() {
        // Keep rows fill the inherited history adapter's list.
        return Keep.get();
    }
}
