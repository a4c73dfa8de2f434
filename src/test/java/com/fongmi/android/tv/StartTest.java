package com.fongmi.android.tv;

import static com.fongmi.android.tv.StartApp.open;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.adapter.CollectAdapter;
import com.fongmi.android.tv.ui.custom.ProgressLayout;

import java.util.Arrays;

import org.fourthline.cling.model.meta.*;
import org.fourthline.cling.model.types.*;
import org.fourthline.cling.registry.Registry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.PlayerBinding;
import app.ui.click.ClickHandler;
import app.upnp.UpnpDeviceManager;
import config.SiteConfig;
import screens.VodFragment;
import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Each call consumes one started intent, so calls must follow the order the screens were
     * started.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T build(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void appStartsOnTheMainScreenAndOpensTheOthers() {
        assertSame(RuntimeEnvironment.getApplication(), App.instance);
        MainActivity main = open(MainActivity.class);
        assertTrue(main.binding.rootView.isShown());
        assertEquals("Search", main.binding.searchText.getText().toString());
        main.binding.fab.performClick();
        assertEquals(LiveActivity.class.getName(), next().getComponent().getClassName());
        main.binding.moreIcon.performClick();
        Intent downloads = next();
        assertEquals(DownloadActivity.class.getName(), downloads.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, downloads.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        main.binding.searchText.performClick();
        assertEquals(CollectActivity.class.getName(), next().getComponent().getClassName());
        // The first back press only arms confirmExit; the second finishes.
        main.onBackPressed();
        assertTrue(main.confirmExit);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aConfigLinkLoadsItsSitesAndAFailedLoadKeepsThem() throws Exception {
        String url = Loopback.serve("/config.json", "{\"sites\":[{\"key\":\"one\",\"name\":\"One\"},{\"key\":\"two\",\"name\":\"Two\"}]}");
        open(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        // The first site becomes home once this config is in (an earlier test's sites may still be there).
        Loopback.await(() -> "One".equals(SiteConfig.instance.getConfig().getName()));
        assertEquals(2, SiteConfig.instance.sites.size());
        // "/none" is never served (404) and "/text" answers 200 with a body that is not a config;
        // both must leave the two sites.
        for (String bad : new String[]{Loopback.url() + "/none", Loopback.serve("/text", "not a config")}) {
            // Reset per link, so the wait sees this load's toast and not the previous one's.
            ShadowToast.reset();
            open(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(bad)));
            Loopback.await(() -> ShadowToast.getLatestToast() != null);
            assertNotNull(ShadowToast.getTextOfLatestToast());
            assertEquals(2, SiteConfig.instance.sites.size());
        }
    }

    @Test
    public void homeShowsTheSitesCategoriesAndVideosAndAFilterReloadsThem() throws Exception {
        String jar = Loopback.jar("/catalog.jar", "Catalog");
        // The JAR holds only Catalog, so the "none" site's csp_None class is not in it.
        String url = Loopback.serve("/vod.json", "{\"sites\":[{\"key\":\"cat\",\"api\":\"csp_Catalog\",\"jar\":\"" + jar
                + "\",\"categories\":[\"Movie\",\"Show\"]},{\"key\":\"none\",\"api\":\"csp_None\",\"jar\":\"" + jar + "\"}]}");
        VodFragment home = open(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url))).vodFragment;
        ViewGroup tabs = (ViewGroup) home.view.getChildAt(0), pages = home.binding.pager;
        // Catalog names a video "Film " plus its id: type 1 with no filter gives "Film 1".
        Loopback.await(() -> pages.getChildCount() == 2 && text(pages, 0, 1).equals("Film 1"));
        assertEquals("Movie Show", text(tabs) + " " + ((TextView) tabs.getChildAt(1)).getText());
        ((ViewGroup) ((ViewGroup) pages.getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
        // With the year filter set, the id is type plus year: 1 and 2024 give 12024.
        Loopback.await(() -> text(pages, 0, 1).equals("Film 12024"));
        ((ViewGroup) ((ViewGroup) pages.getChildAt(0)).getChildAt(1)).getChildAt(0).performClick();
        assertEquals("12024", next().getStringExtra("id"));
        // Home moves to the site whose class the JAR lacks; reloading must empty the pager and
        // show the empty view.
        SiteConfig.instance.home = SiteConfig.instance.getSite("none");
        home.load();
        Loopback.await(() -> home.binding.empty.isShown());
        assertEquals(0, pages.getChildCount());
    }

    @Test
    public void searchListsWhatEachSiteFindsAndAResultOpens() throws Exception {
        String jar = Loopback.jar("/search.jar", "Catalog");
        String url = Loopback.serve("/search.json", "{\"sites\":[{\"key\":\"a\",\"api\":\"csp_Catalog\",\"jar\":\"" + jar
                + "\"},{\"key\":\"b\",\"api\":\"csp_Catalog\",\"jar\":\"" + jar + "\"},{\"key\":\"bad\"}]}");
        open(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url))).binding.searchText.performClick();
        CollectActivity search = open(CollectActivity.class, next());
        EditText box = (EditText) search.binding.keyword;
        ViewGroup list = search.binding.recycler;
        // Waits until the config with the "bad" site is in before searching.
        Loopback.await(() -> SiteConfig.instance.getSite("bad").key != null);
        // An empty keyword searches nothing.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(0, list.getChildCount());
        box.setText("tom");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Loopback.await(() -> list.getChildCount() == 2);
        // Each result is its site key plus the name the spider echoed: a+tom, b+tom.
        assertEquals("atom btom", found(search));
        new ClickHandler(new CollectAdapter(search), "jerry", 14).onClick(null);
        // The new results replace the old, so only the jerry rows remain.
        Loopback.await(() -> found(search).equals("ajerry bjerry"));
        list.getChildAt(1).performClick();
        // The opened id is the vod_id, which Catalog sets to the keyword.
        assertEquals("jerry", next().getStringExtra("id"));
    }

    static String found(CollectActivity search) {
        // Sorted so the text does not depend on which site answered first; no results give "".
        return ((java.util.List<Vod>) search.adapter.data).stream().map(vod -> vod.siteKey + vod.vodName).sorted().reduce((a, b) -> a + " " + b).orElse("");
    }

    @Test
    public void liveScreenListsTheSourcesGroupsPlaysAChannelAndPicksAnotherSource() throws Exception {
        // Source M: One (with a logo served at /logo) in News, Two in Sport. Source T's "#genre#"
        // line makes a group Films holding Three.
        String m3u = Loopback.serve("/live.m3u", "#EXTM3U\n#EXTINF:-1 tvg-logo=\"" + Loopback.serve("/logo", "x")
                + "\" group-title=\"News\",One\nhttp://one\n#EXTINF:-1 group-title=\"Sport\",Two\nhttp://two\n");
        String url = Loopback.serve("/lives.json", "{\"lives\":[{\"name\":\"M\",\"url\":\"" + m3u + "\"},{\"name\":\"T\",\"url\":\""
                + Loopback.serve("/live.txt", "Films,#genre#\nThree,http://three") + "\"}]}");
        open(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url))).binding.fab.performClick();
        // The live screen is opened only after both sources are loaded.
        Loopback.await(() -> ui.Configs.LIVE.getLives().size() == 2);
        LiveActivity live = open(LiveActivity.class, next());
        ViewGroup groups = live.binding.lists.leftList, channels = live.binding.lists.rightList;
        Loopback.await(() -> groups.getChildCount() == 2);
        assertEquals("News", text(groups));
        // Group 1 is Sport, whose first channel is Two.
        groups.getChildAt(1).performClick();
        channels.getChildAt(0).performClick();
        assertEquals("http://two", live.player.url);
        groups.getChildAt(0).performClick();
        channels.getChildAt(0).performClick();
        // Only One has a tvg-logo; the wait covers its fetch from /logo.
        Loopback.await(() -> live.binding.liveArtwork.getDefaultArtwork() != null);
        assertEquals("http://one", live.player.url);
        assertNotNull(live.binding.artworkView.getDefaultArtwork());
        // Row 1 is source T.
        pick(live, 1);
        Loopback.await(() -> text(groups).equals("Films"));
        groups.getChildAt(0).performClick();
        assertEquals("Three", text(channels));
        // With the m3u gone, picking M again gets a 404: it toasts and both lists end empty.
        Loopback.pages.remove("/live.m3u");
        ShadowToast.reset();
        pick(live, 0);
        Loopback.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(0, groups.getChildCount() + channels.getChildCount());
    }

    // Taps the live source control and the picker's row.
    static void pick(LiveActivity live, int row) {
        // The picker's rows follow the order of the lives in the config.
        live.binding.live.performClick();
        ((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(row).performClick();
    }

    // The text of the first row of a list, or of the list at index in a page.
    static String text(ViewGroup list, int... path) {
        // Each index goes one level down; with none, the list itself is read. An empty list gives
        // "".
        for (int index : path) list = (ViewGroup) list.getChildAt(index);
        return list.getChildCount() == 0 ? "" : ((TextView) list.getChildAt(0)).getText().toString();
    }

    @Test
    public void theHomeLabelListsTheSitesAndAPickedOneBecomesTheHome() throws Exception {
        // Both sites use the same spider and differ only in categories, so the first tab tells
        // which is home: A shows Movie, B Show.
        String jar = Loopback.jar("/pick.jar", "Catalog"), site = ",\"api\":\"csp_Catalog\",\"jar\":\"" + jar + "\",\"categories\":[\"";
        String url = Loopback.serve("/pick.json", "{\"sites\":[{\"key\":\"a\",\"name\":\"A\"" + site + "Movie\"]},{\"key\":\"b\",\"name\":\"B\"" + site + "Show\"]}]}");
        MainActivity main = open(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        ViewGroup tabs = (ViewGroup) main.vodFragment.view.getChildAt(0);
        Loopback.await(() -> text(tabs).equals("Movie"));
        main.binding.bottomLabel.performClick();
        ViewGroup sites = shown();
        assertEquals("A B", text(sites) + " " + ((TextView) sites.getChildAt(1)).getText());
        sites.getChildAt(1).performClick();
        // Picking a site closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Loopback.await(() -> text(tabs).equals("Show"));
        assertEquals("Show", text(tabs));
    }

    @Test
    public void theCastButtonListsTheRenderersFoundAndATappedOneGetsTheUrl() {
        VideoActivity video = open(VideoActivity.class);
        Registry registry = UpnpDeviceManager.upnpService.get().getRegistry();
        // All three offer AVTransport; tv and box are MediaRenderers and nas a MediaServer, so
        // only two rows are expected.
        Service[] transports = new Service[3];
        String[] ids = {"tv", "box", "nas"};
        for (int i = 0; i < 3; i++) {
            transports[i] = new Service(UpnpDeviceManager.avTransport);
            registry.addDevice(new Device(new DeviceIdentity(new UDN(ids[i])), new UDADeviceType(i < 2 ? "MediaRenderer" : "MediaServer"), transports[i]));
        }
        video.player.url = "http://127.0.0.1/film.m3u8";
        ((PlayerBinding) video.binding.control).castButton.performClick();
        // Registry changes reach the list through the main looper, so it is idled before reading.
        shadowOf(video.getMainLooper()).idle();
        ViewGroup list = shown();
        // A UDN prints with a "uuid:" prefix.
        assertEquals("uuid:tv uuid:box 2", text(list) + " " + ((TextView) list.getChildAt(1)).getText() + " " + list.getChildCount());
        list.getChildAt(1).performClick();
        // Only the tapped renderer gets the player's URL.
        assertEquals(video.player.url, transports[1].transportUri);
        assertNull(transports[0].transportUri);
        // Removing tv leaves box as the only row.
        registry.removeDevice(new UDN("tv"));
        shadowOf(video.getMainLooper()).idle();
        assertEquals("uuid:box1", text(list) + list.getChildCount());
    }

    // The list in the dialog shown last.
    static ViewGroup shown() {
        return (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void startShowsTheUpdateDialogOnlyForANewerVersion() throws Exception {
        // packageName + "_preferences" is the file the default shared preferences use.
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0)
                .edit().putBoolean("update", true).putString("update_url", Loopback.url() + "/").commit();
        // A snapshot, so the wait below sees the request made by this start.
        int hits = Loopback.hits.get();
        Loopback.serve("/apk/release/mobile.json", "{\"name\":\"2.6.5\",\"code\":265}");
        open(MainActivity.class);
        // The first page must be answered before it is replaced.
        Loopback.await(() -> Loopback.hits.get() > hits);
        Loopback.serve("/apk/release/mobile.json", "{\"name\":\"2.7.0\",\"code\":270}");
        open(MainActivity.class);
        Loopback.await(() -> ShadowDialog.getLatestDialog() != null);
        // Only the 270 answer may open a dialog, so exactly one is shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("Version 2.7.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void historyRowOpensTheVideoScreenAndDeleteModeRemovesIt() {
        // The key joins site key and video id with "@@@".
        History film = new History("site@@@1", 1, "site", "1", "Film");
        History.sync(Arrays.asList(film, new History("site@@@2", 1, "site", "2", "Show")));
        HistoryActivity history = build(HistoryActivity.class, null);
        assertEquals(2, history.binding.list.getChildCount());
        TextView row = (TextView) history.binding.list.getChildAt(0);
        assertEquals("Film", row.getText().toString());
        row.performClick();
        Intent intent = next();
        assertEquals("site", intent.getStringExtra("key"));
        assertEquals("1", intent.getStringExtra("id"));
        VideoActivity video = open(VideoActivity.class, intent);
        assertNotNull("the UPnP service is bound", UpnpDeviceManager.upnpService);
        assertEquals("Film", video.view.videoTitle.getText().toString());
        assertTrue(video.binding.exoView instanceof PlayerView);
        assertTrue(video.binding.control instanceof PlayerBinding);
        // In delete mode a tap removes the row from the store and the adapter.
        history.binding.delete.performClick();
        history.binding.list.getChildAt(0).performClick();
        assertNull(History.find("site@@@1"));
        assertEquals(1, history.adapter.items.size());
    }

    @Test
    public void keepScreenListsStoredRows() {
        // Values go by column position; the sixth is left null.
        History.db().execSQL("INSERT INTO Keep VALUES (?, ?, ?, ?, ?, ?)", new Object[]{"k", 1, "site", "9", "Kept", null});
        KeepActivity keep = build(KeepActivity.class, null);
        assertEquals("Kept", ((TextView) keep.binding.list.getChildAt(0)).getText().toString());
    }

    @Test
    public void aHistoryRowOpensTheVideoItsDetailAndAChosenEpisodePlaysItsUrls() throws Exception {
        String jar = Loopback.jar("/video.jar", "Catalog");
        String url = Loopback.serve("/video.json", "{\"sites\":[{\"key\":\"cat\",\"name\":\"Cat\",\"api\":\"csp_Catalog\",\"jar\":\"" + jar
                + "\"},{\"key\":\"none\",\"api\":\"csp_None\",\"jar\":\"" + jar + "\"}]}");
        open(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        // Waits until the "cat" site carries this jar, that is, this config is in.
        Loopback.await(() -> jar.equals(SiteConfig.instance.getSite("cat").jar));
        // cat@@@7 uses Catalog; none@@@8 names a class the JAR lacks.
        History.sync(Arrays.asList(new History("cat@@@7", 0, "cat", "7", "Film"), new History("none@@@8", 0, "none", "8", "Gone")));
        ViewGroup rows = build(HistoryActivity.class, null).binding.list;
        rows.getChildAt(0).performClick();
        VideoActivity video = open(VideoActivity.class, next());
        // The video screen starts the detail screen; its intent is kept to send the result back.
        Intent asked = next();
        DetailActivity detail = open(DetailActivity.class, asked);
        ViewGroup flags = (ViewGroup) detail.binding.flagList, episodes = (ViewGroup) detail.binding.episodeList;
        // Catalog gives each source three episodes.
        Loopback.await(() -> episodes.getChildCount() == 3);
        int[] at = new int[2];
        episodes.getLocationInWindow(at);
        // The episode list must be laid out inside the window.
        assertTrue(episodes.getHeight() > 0 && at[1] < detail.getWindow().getDecorView().getHeight());
        // Flags are A and B in order; child 1 is B.
        assertEquals("Film 7 Site: Cat B", ((TextView) detail.binding.name).getText() + " " + ((TextView) detail.binding.site).getText() + " " + ((TextView) flags.getChildAt(1)).getText());
        flags.getChildAt(1).performClick();
        episodes.getChildAt(1).performClick();
        // Choosing episode 2 stores its name as the history's remarks.
        assertEquals("2", History.find("cat@@@7").vodRemarks);
        // Hands the detail's result to the video screen as if it returned.
        shadowOf(video).receiveResult(asked, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        Loopback.await(() -> video.player.url != null);
        // The episode entry "2$b2" gives id b2; with flag B Catalog answers the URLs Bb2/1 and
        // Bb2/2.
        assertEquals("Bb2/1", video.player.url);
        ViewGroup urls = video.view.qualityList;
        assertEquals("Bb2/2", ((TextView) urls.getChildAt(1)).getText().toString());
        urls.getChildAt(1).performClick();
        assertEquals("Bb2/2", video.player.url);
        rows.getChildAt(1).performClick();
        open(VideoActivity.class, next());
        ProgressLayout empty = (ProgressLayout) open(DetailActivity.class, next()).binding.progressLayout;
        // The detail for the site whose class is missing must settle in state 3.
        Loopback.await(() -> empty.state == 3);
        assertEquals(3, empty.state);
    }

    @Test
    public void anUncaughtErrorOpensTheCrashScreen() throws Exception {
        // Uncaught on a plain thread, so the process-wide crash handler gets it.
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        thread.start();
        // Joined so the handler has started the crash screen before next() is read.
        thread.join();
        Intent crash = next();
        assertEquals(CrashActivity.class.getName(), crash.getComponent().getClassName());
        assertTrue(crash.getStringExtra(CustomActivityOnCrash.EXTRA_STACK_TRACE).contains("boom"));
        CrashActivity screen = build(CrashActivity.class, crash);
        assertTrue(screen.findViewById(syl.zuyadp.xoltonw.sm.R.id.restart).isShown());
    }
}
