package app.ui;

import android.os.CountDownTimer;

/**
 * Owner of the sleep timer: the time left, the running timer and the dialog showing it.
 */
public class OverlayBinding {
    /**
     * Kept in milliseconds, the unit CountDownTimer reports time left in.
     */
    public long remainingMillis;
    public CountDownTimer timer;
    public TimerDialog timerDialog;
}
