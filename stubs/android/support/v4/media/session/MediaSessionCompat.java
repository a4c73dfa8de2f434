// Stand-in for androidx.media's MediaSessionCompat: its Callback and its implementation.
package android.support.v4.media.session;

import java.lang.ref.WeakReference;

import app.mediahandler.MessageHandler;
import session.SessionPayload;

public class MediaSessionCompat {

    /** The play/pause single-tap handling. */
    public static class Callback {
        public final Object mLock = new Object();
        public WeakReference mSessionImpl = new WeakReference(null);
        public MessageHandler mCallbackHandler;
        public boolean playPausePending;
        public boolean playing;

        /** A pending single tap of the play/pause key toggles playback. */
        public void handleMediaPlayPauseIfPendingOnHandler(MediaSessionImpl session, MessageHandler handler) {
            if (!playPausePending) {
                return;
            }
            playPausePending = false;
            handler.removeMessages(1);
            // Uses only the playing flag, while the library checks the session's playback state
            // and allowed actions.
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

    /** The session implementation: its callback and current controller. */
    public static class MediaSessionImpl {
        public Object callback;
        public SessionPayload controllerInfo;

        public Object getCallback() {
            return callback;
        }

        public void setCurrentControllerInfo(SessionPayload info) {
            controllerInfo = info;
        }
    }
}
