package com.fongmi.android.tv.player;

import com.fongmi.android.tv.bean.Result;

/**
 * Plays a result's current url; a result without one cannot start.
 */
public class Players {
    public String url;
    public int timeout;

    public void start(Result result, boolean useParse, int timeout) throws Exception {
        String url = result.getUrl().v();
        if (url == null) throw new Exception("No url to play");
        this.url = url;
        this.timeout = timeout;
    }
}
