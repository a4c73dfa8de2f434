package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTrafficStats;

@RunWith(org.robolectric.RobolectricTestRunner.class)
@Config(shadows = UiHelpersTest.UidStats.class)
public class UiHelpersTest {
    private final android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();

    /** Robolectric reports per-uid stats as unsupported (-1); this one reports them as supported. */
    @Implements(android.net.TrafficStats.class)
    public static class UidStats extends ShadowTrafficStats {
        @Implementation
        protected static long getUidRxBytes(int uid) {
            return 0;
        }
    }

    @Test
    public void sleepTimerCountsDownInTheDialogAndFinishes() {
        OverlayBinding owner = new OverlayBinding();
        owner.timerDialog = new TimerDialog(context);
        owner.timerDialog.show();
        owner.timer = new SpeedTimer(owner, 3000).start();
        // The first idle runs the initial tick, so the dialog shows 00:03 before any time has
        // passed.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = (TextView) owner.timerDialog.binding.timeText;
        assertEquals("00:03", text.getText().toString());
        // One second of looper time is one tick: 3000 ms shows 00:03, and after 1000 ms it shows
        // 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        assertEquals("00:02", text.getText().toString());
        // The remaining 2000 ms reach zero. The timer then marks the state FINISHED, clears its
        // own field on the owner and dismisses the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2000));
        assertEquals(AppSettings.TimerState.FINISHED, AppSettings.TimerState.get());
        assertNull(owner.timer);
        assertFalse(owner.timerDialog.isShowing());
    }

    @Test
    public void trafficSpeedShowsKilobytesThenMegabytesPerSecond() {
        TextView view = new TextView(context);
        // The view starts hidden so the test can check that the update makes it visible.
        view.setVisibility(View.GONE);
        TrafficSpeed.lastRxKb = 0;
        // The previous sample is taken as 1000 s ago: 512_500 KB / 1000 s = 512.5 KB/s, shown
        // truncated as "512 KB/s".
        TrafficSpeed.lastTime = System.currentTimeMillis() - 1_000_000;
        // This is int arithmetic. 512_500 * 1024 and the later 2_049_000 * 1024 = 2_098_176_000
        // both stay below Integer.MAX_VALUE.
        ShadowTrafficStats.setTotalRxBytes(512_500 * 1024);
        TrafficSpeed.updateSpeed(view);
        assertEquals("512 KB/s", view.getText().toString());
        assertEquals(View.VISIBLE, view.getVisibility());
        TrafficSpeed.lastTime = System.currentTimeMillis() - 1_000_000;
        // The difference from the last sample is 1_536_500 KB over 1000 s = 1536.5 KB/s, and
        // 1536.5 / 1024 is about 1.5, so it shows "1.5 MB/s".
        ShadowTrafficStats.setTotalRxBytes((512_500 + 1_536_500) * 1024);
        TrafficSpeed.updateSpeed(view);
        assertEquals("1.5 MB/s", view.getText().toString());
    }
}
