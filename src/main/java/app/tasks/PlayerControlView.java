package app.tasks;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import player.TrackSelector;

/**
 * The player's control bar; its speed list opens in popupWindow.
 */
public class PlayerControlView extends FrameLayout {
    /**
     * The speed list shows its rows in this order; index 2 is 1x, the row checked at start.
     */
    public static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
    public final SettingAdapter speedAdapter;
    public final PopupWindow popupWindow;
    public float speed = 1f;
    // Played and total time in milliseconds, shown on the time bar.
    public long position;
    public long duration;
    public final android.widget.TextView timeText;
    public boolean expanded;
    public TrackSelector trackSelector;
    // The settings rows' current values: 0 speed, 1 audio track, 2 text track.
    public final TrackLabels trackLabels = new TrackLabels();
    public final PopupWindow trackDialog;

    public PlayerControlView(Context context) {
        super(context);
        String[] labels = new String[SPEEDS.length];
        // Labels come from float to string: 0.5x, 0.75x, 1.0x, 1.25x, 1.5x, 2.0x.
        for (int i = 0; i < SPEEDS.length; i++) labels[i] = SPEEDS[i] + "x";
        speedAdapter = new SettingAdapter(this, labels, SPEEDS);
        // Matches speed = 1f, which is SPEEDS[2].
        speedAdapter.activePosition = 2;
        RecyclerView list = new RecyclerView(context);
        list.setAdapter(speedAdapter);
        // Focusable, so the popup takes key input while it shows.
        popupWindow = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        trackDialog = new PopupWindow(context);
        timeText = new android.widget.TextView(context);
        addView(timeText);
    }

    public void updateProgress() {
        // Integer division floors to whole seconds: 65432 ms and 120000 ms show "65 / 120".
        timeText.setText(position / 1000 + " / " + duration / 1000);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Mirrors the flag into the activated state so that drawables can show it.
        setActivated(expanded);
    }

    public static final class TrackLabels {
        public final String[] labels = new String[3];
    }

    // Plays at the given speed and checks its row in the speed list.
    public static void setSpeed(PlayerControlView view, float speed) {
        view.speed = speed;
        for (int i = 0; i < SPEEDS.length; i++) {
            // Needs an exact float match. A speed not in SPEEDS is still stored, but the previous
            // row stays checked.
            if (SPEEDS[i] == speed) view.speedAdapter.activePosition = i;
        }
        // Rebinds all rows so the check leaves the old row.
        view.speedAdapter.notifyDataSetChanged();
    }
}
