package app.ui.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.EpgData;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Value;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.KeepActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.adapter.ChannelAdapter;
import com.fongmi.android.tv.ui.adapter.FilterAdapter;
import com.fongmi.android.tv.ui.adapter.ParseAdapterHolder;
import com.fongmi.android.tv.ui.adapter.RowAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import config.SiteConfig;
import vod.VodAdapter;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Items are added before the adapter is attached, so no change notification is needed.
     */
    private static RecyclerView show(RowAdapter adapter, Object... items) {
        adapter.items.addAll(Arrays.asList(items));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setAdapter(adapter);
        return list;
    }

    @Test
    public void pastProgrammeReachesTheListenerAndAFutureOneIsIgnored() {
        List<Object> got = new ArrayList<>();
        ChannelAdapter adapter = new ChannelAdapter(new ChannelAdapter.OnClickListener() {
            public void onChannelClick(Channel channel) { }
            public void onEpgClick(EpgData epg) { got.add(epg); }
            public void onGroupClick(Group group) { }
        });
        long now = System.currentTimeMillis();
        EpgData past = new EpgData("news", now - 60000, now);
        // Row 0 is the programme that starts in a minute and row 1 is the one that ended now. Only
        // the ended one should reach onEpgClick.
        RecyclerView list = show(adapter, new EpgData("later", now + 60000, now + 120000), past);
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(past), got);

        List<Object> picked = new ArrayList<>();
        Parse parse = new Parse("json", "http://localhost/parse");
        // One tap on the only row hands the same Parse back to the callback.
        show(ParseAdapterHolder.list(picked::add), parse).getChildAt(0).performClick();
        assertEquals(Arrays.asList(parse), picked);
    }

    @Test
    public void historyTapOpensTheVideoOrDeletesTheRowInDeleteMode() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        History watched = new History("s@v@1", 1, "s", "v", "Movie");
        // The row is stored so that the delete-mode tap has a database entry to remove; the final
        // count expects 0.
        History.sync(Arrays.asList(watched));
        activity.adapter.items.add(watched);
        activity.adapter.notifyDataSetChanged();
        activity.binding.list.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), opened.getComponent().getClassName());
        // The extras must carry the History's second and third constructor arguments.
        assertEquals("s", opened.getStringExtra("key"));
        assertEquals("v", opened.getStringExtra("id"));

        // Deleting the only row also hides the delete button and leaves delete mode.
        activity.adapter.setDeleteMode(true);
        activity.binding.list.getChildAt(0).performClick();
        assertEquals(0, activity.binding.list.getChildCount());
        assertEquals(View.GONE, activity.binding.delete.getVisibility());
        assertFalse(activity.adapter.deleteMode);
        assertEquals(0, History.db().rawQuery("SELECT * FROM History", null).getCount());
    }

    @Test
    public void keepOfAnotherConfigOpensWithTheHomeSite() {
        KeepActivity activity = Robolectric.buildActivity(KeepActivity.class).setup().get();
        // The home site is set before the click. The keep's own siteKey "old" differs, so the
        // extra must come from the home site.
        SiteConfig.instance.home = new Site() {{ key = "home"; }};
        activity.adapter.items.add(new Keep() {{ key = "k"; cid = 7; siteKey = "old"; vodId = "v"; }});
        activity.adapter.notifyDataSetChanged();
        activity.binding.list.getChildAt(0).performClick();
        assertEquals("home", shadowOf(activity).getNextStartedActivity().getStringExtra("key"));
    }

    @Test
    public void filterChipTogglesItsValueInTheMapAndReloads() {
        List<Map<String, String>> loads = new ArrayList<>();
        VodAdapter vods = new VodAdapter(new VodAdapter.Listener() {
            // Each map is copied so every recorded load keeps its own contents, even if the same
            // map is passed again.
            public void onLoad(Map<String, String> extend) { loads.add(new java.util.HashMap<>(extend)); }
            public void onItemClick(Vod vod) { }
        });
        Value drama = new Value("Drama", "2"), comedy = new Value("Comedy", "3");
        FilterAdapter filters = new FilterAdapter(() -> vods, "class", Arrays.asList(drama, comedy));
        RecyclerView list = new RecyclerView(app);
        list.setAdapter(filters);
        // Tapping Drama gives class=2, and tapping Comedy replaces that with class=3. Tapping
        // Comedy again removes the key and gives an empty map.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        assertFalse(drama.isActivated());
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(Map.of("class", "2"), Map.of("class", "3"), Map.of()), loads);
    }

    @Test
    public void crashScreenShowsDetailsAndRestarts() {
        Intent crash = new Intent().putExtra(CustomActivityOnCrash.EXTRA_STACK_TRACE, "boom at Main");
        DefaultErrorActivity activity = Robolectric.buildActivity(DefaultErrorActivity.class, crash).setup().get();
        // The handler does not use the clicked view, so null is passed.
        new ActionHandler(activity).onClick(null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().endsWith("boom at Main"));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Pending main-looper work runs before the clipboard is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("boom at Main"));

        CaocConfig config = new CaocConfig();
        config.restartActivityClass = HistoryActivity.class;
        new ClickHandler(activity, config, 0).onClick(null);
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Exactly one activity is started by the restart.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
