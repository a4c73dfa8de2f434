package app.dispatch2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import android.widget.TextView;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.ui.adapter.DeviceAdapter;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.journeyapps.barcodescanner.BarcodeView;
import com.tvbus.engine.TVCore;
import config.ConfigHolder;
import holder.ListPositionHolder;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.*;
import org.chromium.net.AndroidTelephonyManagerBridge;
import org.chromium.net.ProxyChangeListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.shell.BackgroundTask;
import screens.ComputeSizeHolder;
import screens.PollHolder;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class TaskRunnerTest {
    private final android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clockTickWritesTheTimeIntoEachText() {
        timing.TaskScheduler clock = new timing.TaskScheduler();
        // Array cells let the lambdas count, since captured locals must be effectively final.
        int[] ticks = new int[1];
        TextView text = new TextView(context);
        clock.first = new Date(0);
        clock.second = (common.ClockTickListener) () -> ticks[0]++;
        // A null entry in the list is skipped without failing.
        clock.third = Arrays.asList(text, null);
        clock.fourth = new SimpleDateFormat("yyyy");
        new app.ui.ActionHandler(clock).run();
        idle();
        assertEquals(1, ticks[0]);
        // The text shows the current time formatted, not the Date held in first.
        assertEquals(new SimpleDateFormat("yyyy").format(new Date()), text.getText().toString());
    }

    @Test
    public void cacheSizeIsShownInUnits() throws Exception {
        File cache = com.fongmi.android.tv.App.instance.getCacheDir();
        // Leftovers are removed so only the new file is counted.
        for (File f : cache.listFiles()) f.delete();
        TextView text = new TextView(context);
        new File(cache, "sub").mkdir();
        // The 1536 bytes sit in a subdirectory, so the size is summed recursively: 1536/1024 = 1.5
        // KB.
        java.nio.file.Files.write(new File(cache, "sub/a").toPath(), new byte[1536]);
        new TaskRunner(4, new screens.ComputeSizeHolder(text)).run();
        idle();
        assertEquals("1.5 KB", text.getText().toString());
    }

    @Test
    public void tipRotatesEveryTenSecondsFromTheFirstEleven() {
        TextView text = new TextView(context);
        List<String> tips = new ArrayList<>();
        for (int i = 0; i < 20; i++) tips.add("tip" + i);
        PollHolder[] holder = new PollHolder[1];
        int[] polls = new int[1];
        // The poll restarts the runner, so each ten-second step polls once.
        holder[0] = new PollHolder(() -> {
            polls[0]++;
            new TaskRunner(7, holder[0]).run();
        }, tips, text);
        new TaskRunner(7, holder[0]).run();
        // The first tip shown is drawn only from the first eleven entries.
        assertTrue(tips.subList(0, 11).contains(text.getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(10, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, polls[0]);
    }

    @Test
    public void expiryFlagsAfterFiveMinutes() {
        timer.TimedState timed = new timer.TimedState();
        timer.TimerHolder holder = new timer.TimerHolder(new ActionTask(17, timed) {
            public void perform() {}
        });
        // 299999 ms is just under five minutes; 300000 reaches the limit.
        holder.elapsed = 299999L;
        new TaskRunner(8, holder).run();
        assertFalse(timed.expired);
        holder.elapsed = 300000L;
        new TaskRunner(8, holder).run();
        assertTrue(timed.expired);
        // Expiry also resets elapsed to 0.
        assertEquals(0L, holder.elapsed);
    }

    @Test
    public void rangesCompleteOnlyWhenEveryRangeReported() {
        HashMap<Integer, Boolean> map = new HashMap<>();
        map.put(0, false);
        map.put(1, false);
        int[] done = new int[1];
        // Both ranges start unreported, and completion fires only when every entry is true.
        ListPositionHolder tracker = new ListPositionHolder(map, new download.RangeDownloader(10, () -> done[0]++), null);
        // Range 1 is reported first, so the order of reports does not matter.
        new TaskRunner(9, new download.RangeHolder(tracker, 1, "5-9")).run();
        assertEquals(0, done[0]);
        new TaskRunner(9, new download.RangeHolder(tracker, 0, "0-4")).run();
        assertEquals(1, done[0]);
    }

    @Test
    public void actionDialogShowsOnceAndScannerResumes() {
        host.HostActivity activity = new host.HostActivity();
        new TaskRunner(11, new dialog.MainRunnable(activity)).run();
        // A second post must not add a second dialog.
        new TaskRunner(11, new dialog.MainRunnable(activity)).run();
        List<?> shown = activity.fragmentManager().mFragmentStore.getFragments();
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof dialog.ActionDialog);
        BarcodeView scanner = new BarcodeView(context);
        new TaskRunner(10, new ActionTask(0, scanner) {
            public void perform() {}
        }).run();
        assertTrue(scanner.previewActive);
    }

    @Test
    public void selectsTheCurrentListGroupPageAndTrack() {
        CustomRecyclerView list = new CustomRecyclerView(context);
        // listConfig and groupConfig are static and are not reset by this test.
        ConfigHolder.listConfig.items.addAll(Arrays.asList("a", "b", "c"));
        ConfigHolder.listConfig.current = "c";
        // Selects the index of current within items; "c" is at 2.
        new TaskRunner(12, new ListPositionHolder(null, null, new binding.ListBinding(list))).run();
        assertEquals(2, list.selectedPosition);
        slots.Slots slots = new slots.Slots();
        slots.first = list;
        ConfigHolder.groupConfig.items.addAll(Arrays.asList("x", "y"));
        ConfigHolder.groupConfig.current = "y";
        new TaskRunner(14, new ListPositionHolder(null, null, slots)).run();
        assertEquals(1, list.selectedPosition);
        dialog.PageRef page = new dialog.PageRef(list);
        // The page's stored position is selected as is.
        page.selection.position = 4;
        new TaskRunner(13, page).run();
        assertEquals(4, list.selectedPosition);
        dialog.ActivitySearchResultRef tracks = new dialog.ActivitySearchResultRef(list);
        Track off = new Track();
        Track on = new Track();
        on.selected = true;
        // The index of the selected track is used; the only one is at 2.
        tracks.adapter.items.addAll(Arrays.asList(off, off, on));
        new TaskRunner(17, tracks).run();
        assertEquals(2, list.selectedPosition);
    }

    @Test
    public void deviceListsReloadAndStayEmptyAfterAClear() throws Exception {
        Device tv = new Device("tv").save();
        DeviceAdapter adapter = new DeviceAdapter(null);
        dialog.ListModelHolder holder = new dialog.ListModelHolder(adapter);
        // Reloading fills the adapter from the saved devices.
        new TaskRunner(16, new BackgroundTask(3, holder)).run();
        assertEquals(Arrays.asList(tv), adapter.items);
        List<Object> events = new ArrayList<>();
        bus.EventDispatcher.getInstance().subscribers.add(events::add);
        new TaskRunner(19, new BackgroundTask(5, holder)).run();
        assertTrue(events.get(0) instanceof event.Events);
        // Clearing empties the adapter and deletes the stored devices.
        new TaskRunner(18, holder).run();
        assertTrue(adapter.items.isEmpty());
        assertTrue(Device.getAll().isEmpty());
        // Waits up to 200 × 10 ms for any late background post to reach the main looper, then
        // idles, so a stale reload would show.
        for (int i = 0; i < 200 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        idle();
        assertTrue(adapter.items.isEmpty());
    }

    @Test
    public void searchResultIsDeliveredOnce() {
        List<Object> results = new ArrayList<>();
        work.ListRunnable all = new work.ListRunnable() {
            public void onResult(Object result) {
                results.add(result);
            }
        };
        work.SearchRunnable search = new work.SearchRunnable(all, all);
        search.result = "found";
        // Running twice delivers once; done guards the repeat.
        new TaskRunner(20, search).run();
        new TaskRunner(20, search).run();
        assertEquals(Arrays.asList("found"), results);
        // Delivery removes the search from its owner's pending set.
        assertTrue(all.pending.isEmpty());
        // With nothing pending, the list-level run delivers null.
        new TaskRunner(21, all).run();
        assertEquals(null, results.get(1));
    }

    @Test
    public void passesCallsToTheEnginesItWraps() {
        TVCore core = new TVCore();
        new TaskRunner(1, core).run();
        // Running the core stops it.
        assertFalse(core.running);
        boolean[] destroyed = new boolean[2];
        new TaskRunner(2, new com.github.catvod.crawler.Spider() {
            public void destroy() {
                destroyed[0] = true;
            }
        }).run();
        new TaskRunner(23, (com.jeffmony.m3u8library.listener.IVideoTransformListener) () -> destroyed[1] = true).run();
        assertTrue(destroyed[0] && destroyed[1]);
        AndroidTelephonyManagerBridge bridge = new AndroidTelephonyManagerBridge();
        new TaskRunner(24, bridge).run();
        assertTrue(bridge.listening);
        ProxyChangeListener proxy = new ProxyChangeListener();
        new TaskRunner(25, proxy).run();
        assertEquals(1, proxy.updates);
    }
}
