/*
 * A one-second countdown that records the remaining time in its OverlayBinding and shows it in the
 * binding's timer dialog when one is open. On finishing, it notifies that dialog, sets the timer
 * state to FINISHED, zeroes the remaining time and clears the binding's timer.
 */
package app.ui;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.media3.common.util.Util;

public final class SpeedTimer extends CountDownTimer {
    public final OverlayBinding owner;

    public SpeedTimer(
            OverlayBinding owner,
            long millisInFuture) {
        // Ticks every 1000 ms until millisInFuture ms have passed.
        super(millisInFuture, 1000);
        this.owner = owner;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.owner.remainingMillis = millisUntilFinished;
        if (this.owner.timerDialog != null) {
            // The text starts empty, so a failed format sets blank text instead of keeping the old
            // value.
            String text = "";
            try {
                text = Util.getStringForTime(
                        this.owner.timerDialog.timeBuilder,
                        this.owner.timerDialog.timeFormatter,
                        millisUntilFinished);
            } catch (Exception e) {
                // a failed format leaves the text empty
            }
            ((TextView) this.owner.timerDialog.binding.timeText).setText(text);
        }
    }

    @Override
    public final void onFinish() {
        if (this.owner.timerDialog != null) {
            this.owner.timerDialog.onTimerFinished();
        }
        AppSettings.TimerState.set(
                AppSettings.TimerState.FINISHED);
        this.owner.remainingMillis = 0;
        // Dropping the reference leaves the binding with no active timer once the countdown ends.
        if (this.owner.timer != null) {
            this.owner.timer.cancel();
        }
        this.owner.timer = null;
    }
}
