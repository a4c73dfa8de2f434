package app.timer;

import android.os.CountDownTimer;

/**
 * A running countdown that can be stopped.
 */
public final class Countdown {
    public final CountDownTimer timer;
    public boolean cancelled;

    public Countdown(CountDownTimer timer) {
        this.timer = timer;
    }

    /**
     * Stops the timer and marks it, so callers can tell it was stopped.
     */
    public void cancel() {
        timer.cancel();
        cancelled = true;
    }
}
