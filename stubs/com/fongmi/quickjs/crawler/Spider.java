// Stand-in for the JavaScript (quickjs) engine's spider.
package com.fongmi.quickjs.crawler;

import android.content.Context;

/**
 * A spider written in JavaScript. No script engine ships with the app, so the script is only
 * kept with its key; the spider answers like an empty one. Once released it is not used again.
 */
public class Spider extends com.github.catvod.crawler.Spider {

    public final String key;
    public final String api;
    public String extend;
    public boolean released;

    public Spider(String key, String api) {
        this.key = key;
        this.api = api;
    }

    @Override
    public void init(Context context, String extend) {
        this.extend = extend;
    }

    public static void release(Spider spider) {
        spider.released = true;
    }
}
