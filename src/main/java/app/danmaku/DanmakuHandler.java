package app.danmaku;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Draws the comments: message 1 seeks to a position, 8 shows, 9 hides.
 */
public final class DanmakuHandler extends Handler {
    public boolean ready;
    public boolean visible;
    public long position;
    public boolean shown;

    public DanmakuHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        // For message 1, msg.obj must be a Long. Any other code leaves the state unchanged.
        if (msg.what == 1) position = (Long) msg.obj;
        else if (msg.what == 8) shown = true;
        else if (msg.what == 9) shown = false;
    }
}
