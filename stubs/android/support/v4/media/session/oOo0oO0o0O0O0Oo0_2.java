// Stand-in for androidx.media's MediaSessionCompat.Callback: the play/pause single-tap handling.
package android.support.v4.media.session;

import java.lang.ref.WeakReference;

import app.mediahandler.MessageHandler;

public class oOo0oO0o0O0O0Oo0_2 {
    public final Object oOoOoOoOoOoOoO0o = new Object();
    public WeakReference oOoOoOo0O0O0oO0o = new WeakReference(null);
    public MessageHandler oOoO0o0oOo0oO0Oo;
    public boolean playPausePending;
    public boolean playing;

    /** A pending single tap of the play/pause key toggles playback. */
    public void oOoOoOoOoOoOoO0o(oOoOoO0oOoO0OoOo_2 session, MessageHandler handler) {
        if (!playPausePending) {
            return;
        }
        playPausePending = false;
        handler.removeMessages(1);
        if (playing) {
            onPause();
        } else {
            onPlay();
        }
    }

    public void onPlay() {
    }

    public void onPause() {
    }
}
