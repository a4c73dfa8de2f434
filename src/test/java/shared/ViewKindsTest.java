package shared;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Dialog;
import android.view.*;
import android.widget.LinearLayout;
import master.flame.danmaku.ui.widget.DanmakuView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ViewKindsTest {

    /** An activity that takes the transmit actions. */
    public static class Host extends app.mediahandler.HostActivity implements actions.ActionClickListener.Host {
        int action = -1;
        public void transmit(int action, DeviceAdapterHolder dialog) { this.action = action; }
    }

    @Test
    public void transmitDialogButtonsCloseItAndHandTheActionOn() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        androidx.fragment.app.Fragment fragment = new androidx.fragment.app.Fragment();
        // The host activity is set directly, so the dialog can hand actions to it.
        fragment.activity = host;
        DeviceAdapterHolder transmit = new DeviceAdapterHolder(fragment);
        databinding.ActionBinding binding = (databinding.ActionBinding) transmit.second;
        Object[] buttons = {binding.apk, binding.pushRestore, binding.vodConfig, binding.wallConfig};
        // The button order fixes the action numbers 0 to 3 that the host must receive.
        for (int action = 0; action < buttons.length; action++) {
            Dialog dialog = (Dialog) transmit.third;
            // Each click dismisses the dialog, so it is shown again every round.
            dialog.show();
            ((View) buttons[action]).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(action, host.action);
        }
        LinearLayout root = (LinearLayout) binding.root;
        // This variant returns the root view it was given.
        assertSame(root, new DeviceAdapterHolder(root, null, null, 25).getRoot());
    }

    private static MotionEvent touch(int action, float x) {
        long now = android.os.SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, 10, 0);
    }

    @Test
    public void danmakuTapInsideTheViewClicksIt() {
        DanmakuView view = new DanmakuView(RuntimeEnvironment.getApplication());
        // Laid out 100 by 50, so x = 40 is inside and x = 150 outside. Only the inside tap may
        // click.
        view.layout(0, 0, 100, 50);
        int[] clicks = {0};
        view.setOnClickListener(v -> clicks[0]++);
        DeviceAdapterHolder touch = new DeviceAdapterHolder(view);
        GestureDetector detector = (GestureDetector) touch.first;
        for (float x : new float[] {40, 150}) {
            detector.onTouchEvent(touch(MotionEvent.ACTION_DOWN, x));
            detector.onTouchEvent(touch(MotionEvent.ACTION_UP, x));
            // Idling for a second lets the detector's pending tap timeout run before the next tap.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        assertEquals(1, clicks[0]);
    }

    @Test
    public void backCallbackFollowsTheSdk() {
        View view = new View(RuntimeEnvironment.getApplication());
        // On the SDK this test runs under, the API 34 callback is the one chosen.
        assertTrue(new DeviceAdapterHolder(new compat.BackHandler() { }, view).first instanceof compat.Api34Callback);
    }
}
