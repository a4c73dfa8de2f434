package com.fongmi.android.tv.ui.adapter;

import com.fongmi.android.tv.bean.Parse;

/**
 * Receives the parser picked in the parser list.
 */
public interface ParseAdapter {
    /**
     * Called with the parser that was tapped.
     */
    void onParse(Parse parse);
}
