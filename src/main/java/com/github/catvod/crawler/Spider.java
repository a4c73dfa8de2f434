package com.github.catvod.crawler;

import android.content.Context;

import java.util.Map;

/**
 * A crawler spider: a site source loaded from a JAR, a script or a Python module.
 */
public abstract class Spider {

    public void init(Context context, String extend) throws Exception {
    }

    /**
     * Answers a local proxy request; null when the spider has no proxy.
     */
    public Object[] proxyLocal(Map params) throws Exception {
        return null;
    }

    /**
     * Frees what the spider holds.
     */
    public void destroy() {
    }
}
