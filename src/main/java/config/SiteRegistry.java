package config;

import com.fongmi.android.tv.bean.Site;

/**
 * The sites of the config in use and its home site.
 */
public final class SiteRegistry {
    public static final SiteRegistry INSTANCE = new SiteRegistry();
    /**
     * An empty Site at first, so getHome has a value before any config loads.
     */
    public Site home = new Site();

    public Site getHome() {
        return home;
    }
}
