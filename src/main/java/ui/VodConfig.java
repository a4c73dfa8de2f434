package ui;

import com.fongmi.android.tv.bean.Site;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The sites of the loaded configuration.
 */
public final class VodConfig {

    public final List<Site> sites = new CopyOnWriteArrayList<>();

    /**
     * The site with the key, or an empty site.
     */
    public Site getSite(String key) {
        for (Site site : sites) {
            // A site with a null key never matches, and a null key argument finds nothing.
            if (site.key != null && site.key.equals(key)) {
                return site;
            }
        }
        // A new empty site, never null.
        return new Site();
    }
}
