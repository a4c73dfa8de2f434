package callback;

import com.fongmi.android.tv.bean.Site;

public interface SiteCallback {
    /**
     * Called with the Site to use; implementers apply it.
     */
    void setSite(Site site);
}
