package shared;

import static org.junit.Assert.*;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderNull;
import com.fongmi.android.tv.Loopback;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import config.SiteConfig;
import ui.Configs;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class SpiderHubTest {

    private String jar;

    /** The Python bridge: makes a spider that answers with its api. */
    public static final class Bridge {
        public Spider spider(android.content.Context context, String api) {
            return new Spider() {
                public Object[] proxyLocal(Map params) { return new Object[] {api}; }
            };
        }
    }

    @Before
    public void setUp() throws Exception {
        // A JAR of its own per test, as its spiders are kept by JAR and key
        jar = Loopback.jar("/hub" + System.nanoTime() + ".jar", "Demo", "Proxy");
        // The site and live lists are shared, so they are emptied to keep one test's entries out
        // of another's.
        SiteConfig.instance.sites.clear();
        Configs.LIVE.getLives().clear();
    }

    private static Map<String, String> call(String... pairs) {
        Map<String, String> map = new java.util.HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    private void site(String ext) {
        Site site = new Site();
        site.key = "vod";
        site.api = "csp_Demo";
        site.ext = ext;
        site.jar = jar;
        SiteConfig.instance.sites.add(site);
    }

    @Test
    public void getSpiderPicksTheSiteThenTheLiveSourceBySiteKey() throws Exception {
        site("site-ext");
        Live live = Live.get("tv");
        live.api = "csp_Demo";
        live.ext = "live-ext";
        live.jar = jar;
        Configs.LIVE.getLives().add(live);
        // siteKey is matched against sites first, then against lives by name. An unknown or
        // missing key gives SpiderNull.
        assertArrayEquals(new Object[] {"site-ext", "1"},
                DeviceAdapterHolder.getSpider(call("siteKey", "vod")).proxyLocal(call("x", "1")));
        assertArrayEquals(new Object[] {"live-ext", "2"},
                DeviceAdapterHolder.getSpider(call("siteKey", "tv")).proxyLocal(call("x", "2")));
        assertTrue(DeviceAdapterHolder.getSpider(call("siteKey", "none")) instanceof SpiderNull);
        assertTrue(DeviceAdapterHolder.getSpider(call()) instanceof SpiderNull);
    }

    @Test
    public void proxyLocalRoutesToTheRecentOrKeyedSpider() throws Exception {
        DeviceAdapterHolder hub = new DeviceAdapterHolder(12);
        Spider demo = hub.createSpider("d", "csp_Demo", "e", jar);
        // Spiders are kept per key, so a second call with a different ext returns the first
        // instance.
        assertSame(demo, hub.createSpider("d", "csp_Demo", "other", jar));
        hub.setRecent("d", "csp_Demo", jar);
        assertArrayEquals(new Object[] {"jar", "3"}, hub.proxyLocal(call("x", "3")));
        ((android.support.v4.media.session.RoleHolder) hub.second).third = new Bridge();
        hub.createSpider("p", "site.py", "", null);
        hub.setRecent("p", "site.py", null);
        assertArrayEquals(new Object[] {"site.py"}, hub.proxyLocal(call("do", "py")));
        assertTrue(hub.createSpider("j", "site.js", "", null) instanceof com.fongmi.quickjs.crawler.Spider);
        ((Map) ((js.JsLoader) hub.third).spiders).put("j", demo);
        hub.setRecent("j", "site.js", null);
        assertArrayEquals(new Object[] {"e", "4"}, hub.proxyLocal(call("do", "js", "x", "4")));
        site("keyed");
        // A siteKey in the call picks that site's spider over the recent one.
        assertArrayEquals(new Object[] {"keyed", "5"}, hub.proxyLocal(call("do", "js", "siteKey", "vod", "x", "5")));
    }

    @Test
    public void failuresGiveTheEmptySpider() {
        DeviceAdapterHolder hub = new DeviceAdapterHolder(12);
        // Creation gives SpiderNull with no Python bridge, a missing class, or an api of no known
        // kind. proxyLocal then returns null.
        assertTrue(hub.createSpider("p", "site.py", "", null) instanceof SpiderNull);
        assertTrue(hub.createSpider("m", "csp_Missing", "", jar) instanceof SpiderNull);
        assertTrue(hub.createSpider("x", "plain", "", null) instanceof SpiderNull);
        assertNull(hub.proxyLocal(call("do", "py")));
    }
}
