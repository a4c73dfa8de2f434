package com.fongmi.android.tv;

import static com.fongmi.android.tv.StartApp.open;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.custom.ProgressLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.PlayerBinding;
import app.upnp.UpnpDeviceManager;
import config.SiteConfig;
import screens.VodFragment;
import crashreports.CrashReportStore;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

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
        Loopback.await(() -> SiteConfig.instance.sites.size() == 2);
        assertEquals("one", SiteConfig.instance.getConfig().getKey());
        for (String bad : new String[]{Loopback.url() + "/none", Loopback.serve("/text", "not a config")}) {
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
        String url = Loopback.serve("/vod.json", "{\"sites\":[{\"key\":\"cat\",\"api\":\"csp_Catalog\",\"jar\":\"" + jar
                + "\",\"categories\":[\"Movie\",\"Show\"]},{\"key\":\"none\",\"api\":\"csp_None\",\"jar\":\"" + jar + "\"}]}");
        VodFragment home = open(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(url))).vodFragment;
        ViewGroup tabs = (ViewGroup) home.view.getChildAt(0), pages = home.binding.pager;
        Loopback.await(() -> pages.getChildCount() == 2 && text(pages, 0, 1).equals("Film 1"));
        assertEquals("Movie Show", text(tabs) + " " + ((TextView) tabs.getChildAt(1)).getText());
        ((ViewGroup) ((ViewGroup) pages.getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
        Loopback.await(() -> text(pages, 0, 1).equals("Film 12024"));
        ((ViewGroup) ((ViewGroup) pages.getChildAt(0)).getChildAt(1)).getChildAt(0).performClick();
        assertEquals("12024", next().getStringExtra("id"));
        SiteConfig.instance.home = SiteConfig.instance.getSite("none");
        home.load();
        Loopback.await(() -> home.binding.empty.isShown());
        assertEquals(0, pages.getChildCount());
    }

    // The text of the first row of a list, or of the list at index in a page.
    static String text(ViewGroup list, int... path) {
        for (int index : path) list = (ViewGroup) list.getChildAt(index);
        return list.getChildCount() == 0 ? "" : ((TextView) list.getChildAt(0)).getText().toString();
    }

    @Test
    public void startShowsTheUpdateDialogOnlyForANewerVersion() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0)
                .edit().putBoolean("update", true).putString("update_url", Loopback.url() + "/").commit();
        int hits = Loopback.hits.get();
        Loopback.serve("/apk/release/mobile.json", "{\"name\":\"2.6.5\",\"code\":265}");
        open(MainActivity.class);
        Loopback.await(() -> Loopback.hits.get() > hits);
        Loopback.serve("/apk/release/mobile.json", "{\"name\":\"2.7.0\",\"code\":270}");
        open(MainActivity.class);
        Loopback.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("Version 2.7.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void historyRowOpensTheVideoScreenAndDeleteModeRemovesIt() {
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
        history.binding.delete.performClick();
        history.binding.list.getChildAt(0).performClick();
        assertNull(History.find("site@@@1"));
        assertEquals(1, history.adapter.items.size());
    }

    @Test
    public void keepScreenListsStoredRows() {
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
        Loopback.await(() -> SiteConfig.instance.sites.size() == 2);
        History.sync(Arrays.asList(new History("cat@@@7", 0, "cat", "7", "Film"), new History("none@@@8", 0, "none", "8", "Gone")));
        ViewGroup rows = build(HistoryActivity.class, null).binding.list;
        rows.getChildAt(0).performClick();
        VideoActivity video = open(VideoActivity.class, next());
        Intent asked = next();
        DetailActivity detail = open(DetailActivity.class, asked);
        ViewGroup flags = (ViewGroup) detail.binding.flagList, episodes = (ViewGroup) detail.binding.episodeList;
        Loopback.await(() -> episodes.getChildCount() == 3);
        assertEquals("Film 7 Site: Cat B", ((TextView) detail.binding.name).getText() + " " + ((TextView) detail.binding.site).getText() + " " + ((TextView) flags.getChildAt(1)).getText());
        flags.getChildAt(1).performClick();
        episodes.getChildAt(1).performClick();
        assertEquals("2", History.find("cat@@@7").vodRemarks);
        shadowOf(video).receiveResult(asked, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        Loopback.await(() -> video.player.url != null);
        assertEquals("Bb2/1", video.player.url);
        ViewGroup urls = video.view.qualityList;
        assertEquals("Bb2/2", ((TextView) urls.getChildAt(1)).getText().toString());
        urls.getChildAt(1).performClick();
        assertEquals("Bb2/2", video.player.url);
        rows.getChildAt(1).performClick();
        open(VideoActivity.class, next());
        ProgressLayout empty = (ProgressLayout) open(DetailActivity.class, next()).binding.progressLayout;
        Loopback.await(() -> empty.state == 3);
        assertEquals(3, empty.state);
    }

    @Test
    public void anUncaughtErrorOpensTheCrashScreen() throws Exception {
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        thread.start();
        thread.join();
        Intent crash = next();
        assertEquals(CrashActivity.class.getName(), crash.getComponent().getClassName());
        assertTrue(crash.getStringExtra(CrashReportStore.EXTRA_STACK_TRACE).contains("boom"));
        CrashActivity screen = build(CrashActivity.class, crash);
        assertTrue(screen.findViewById(syl.zuyadp.xoltonw.sm.R.id.restart).isShown());
    }
}
