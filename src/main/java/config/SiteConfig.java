package config;

import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Site;

import java.util.ArrayList;
import java.util.List;

/**
 * The sites configured, the home site and the parses that resolve play pages.
 */
public class SiteConfig {
    public static SiteConfig instance = new SiteConfig();
    public final List<Site> sites = new ArrayList<>();
    public Site home = new Site();
    public final List<Parse> parses = new ArrayList<>();

    // The site with this key, or an empty one.
    public Site getSite(String key) {
        for (Site site : sites) if (java.util.Objects.equals(site.key, key)) return site;
        return new Site();
    }

    public Site getConfig() {
        return home;
    }
}
