package app.control;

import app.timer.Countdown;

/**
 * Playback state that a countdown (such as a sleep timer) may be running on.
 */
public final class PlaybackController {
    public Countdown countdown;
    public long position;

    /**
     * Drops the countdown reference without calling anything on it, and rewinds to zero.
     */
    public void reset() {
        countdown = null;
        position = 0;
    }
}
