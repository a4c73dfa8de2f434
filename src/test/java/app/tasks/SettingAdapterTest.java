package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Class;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.adapter.UrlAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bus.MessageBus;
import event.ErrorEvent;
import home.HomeScreen;
import master.flame.danmaku.ui.widget.DanmakuView;
import syl.zuyadp.xoltonw.sm.R;

@RunWith(RobolectricTestRunner.class)
public class SettingAdapterTest {
    /**
     * Returns a list bound to the adapter, and the tests read its rows with getChildAt.
     */
    private static RecyclerView show(RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setAdapter(adapter);
        return list;
    }

    @Test
    public void speedRowPlaysAtItsSpeedAndTheCheckedRowChangesNothing() {
        PlayerControlView controls = new PlayerControlView(RuntimeEnvironment.getApplication());
        RecyclerView list = (RecyclerView) controls.popupWindow.getContentView();
        // Row 2 starts checked as the current speed, and tapping row 4 plays at 1.5 and moves the
        // check to it.
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.exo_check).getVisibility());
        list.getChildAt(4).performClick();
        assertEquals(1.5f, controls.speed, 0f);
        assertEquals(View.INVISIBLE, list.getChildAt(2).findViewById(R.id.exo_check).getVisibility());
        assertTrue(list.getChildAt(4).isSelected());
        // With speed reset to 0, tapping the already selected row leaves it at 0, so the checked
        // row changes nothing.
        controls.speed = 0f;
        list.getChildAt(4).performClick();
        assertEquals(0f, controls.speed, 0f);
    }

    @Test
    public void playerListShowsEveryPlayerAndATapPicksTheRowsPlayer() {
        int[] picked = {-1};
        SettingAdapter adapter = new SettingAdapter(player -> picked[0] = player);
        // activePosition 1 activates row 1, labelled Ijk, and no other row.
        adapter.activePosition = 1;
        RecyclerView list = show(adapter);
        assertEquals(3, list.getChildCount());
        assertEquals("Ijk", ((TextView) list.getChildAt(1)).getText().toString());
        assertTrue(list.getChildAt(1).isActivated());
        assertFalse(list.getChildAt(0).isActivated());
        ((java.util.ArrayList) adapter.items).set(2, 0);
        adapter.notifyDataSetChanged();
        list.getChildAt(2).performClick();
        assertEquals(0, picked[0]);
    }

    @Test
    public void collectedVideosAppendAsRowsOrCardsAndOpenOnTap() {
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        SettingAdapter adapter = new SettingAdapter(activity);
        RecyclerView list = show(adapter);
        Vod first = new Vod("s", "1", "One");
        // Each addItems call appends, so the second Vod becomes row 1.
        adapter.addItems(Arrays.asList(first));
        adapter.addItems(Arrays.asList(new Vod("s", "2", "Two")));
        assertEquals("Two", ((TextView) list.getChildAt(1).findViewById(R.id.name)).getText().toString());
        // After activePosition changes to 2 and the data is rebound, the rows show a site field.
        adapter.activePosition = 2;
        adapter.notifyDataSetChanged();
        assertEquals("s", ((TextView) list.getChildAt(0).findViewById(R.id.site)).getText().toString());
        list.getChildAt(0).performClick();
        // A tap starts an activity with the Vod's id as the id extra.
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void urlTapPlaysThatUrlAndAFailedStartIsReported() {
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class).get();
        activity.binding = new VideoActivity.Binding(new DanmakuView(activity), null, null, null);
        Result result = new Result();
        result.getUrl().values.addAll(Arrays.asList("http://a", "http://b"));
        activity.site.changeable = true;
        // The site timeout of 15 reaches the player along with the tapped url.
        activity.site.timeout = 15;
        RecyclerView list = show(new UrlAdapter(activity, result));
        list.getChildAt(1).performClick();
        assertEquals("http://b", activity.player.url);
        assertEquals(15, activity.player.timeout);
        assertTrue(list.getChildAt(1).isActivated());
        // Starting playback hides the danmaku view.
        assertFalse(activity.binding.danmaku.mDanmakuVisible);

        List<Object> events = new ArrayList<>();
        java.util.function.Consumer<Object> subscriber = events::add;
        MessageBus.getDefault().register(subscriber);
        result.getUrl().values.clear();
        result.getUrl().values.add("http://c");
        // The tapped row now holds a null url, which posts an ErrorEvent instead of starting
        // playback.
        result.getUrl().values.add(null);
        list.getAdapter().notifyDataSetChanged();
        list.getChildAt(1).performClick();
        assertEquals("No url to play", ((ErrorEvent) events.get(0)).msg);
        // Unregistering keeps later tests from receiving events on the shared bus.
        MessageBus.getDefault().unregister(subscriber);
    }

    @Test
    public void homeTabShowsItsPage() {
        HomeScreen home = new HomeScreen(RuntimeEnvironment.getApplication());
        home.tabAdapter.items.addAll(Arrays.asList(new Class("1", "Movies"), new Class("2", "Shows")));
        // Tapping tab 1 moves the pager to page 1 and marks that tab selected.
        show(home.tabAdapter).getChildAt(1).performClick();
        assertEquals(1, home.binding.pager.currentItem);
        assertEquals(1, home.tabAdapter.selected);
    }
}
