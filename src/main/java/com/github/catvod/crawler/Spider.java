package com.github.catvod.crawler;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A crawler spider: a site source loaded from a JAR, a script or a Python module. Its content calls
 * answer JSON text; this base answers each one empty.
 */
public abstract class Spider {

    /**
     * The base does nothing with the context or extend.
     */
    public void init(Context context, String extend) throws Exception {
    }

    /**
     * The site's categories, their filters and the videos of its home page.
     */
    public String homeContent(boolean filter) throws Exception {
        // Each content call in this base answers an empty string rather than JSON, so callers must
        // handle an empty answer.
        return "";
    }

    /**
     * The videos of a category's page, with the chosen filters in extend.
     */
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) throws Exception {
        return "";
    }

    /**
     * The videos with these ids, with their play sources and episodes.
     */
    public String detailContent(List<String> ids) throws Exception {
        return "";
    }

    /**
     * The videos found for a keyword.
     */
    public String searchContent(String key, boolean quick) throws Exception {
        return "";
    }

    /**
     * What plays an episode (id) of a play source (flag).
     */
    public String playerContent(String flag, String id, List<String> vipFlags) throws Exception {
        // vipFlags is passed along with the flag and id. The base ignores all three.
        return "";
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
