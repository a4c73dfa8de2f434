package com.fongmi.quickjs.crawler;

/**
 * A script site; once released it is not used again.
 */
public class Spider {
    public boolean released;

    public static void release(Spider spider) {
        spider.released = true;
    }
}
