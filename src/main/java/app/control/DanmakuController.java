package app.control;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Keeps the comments in step with the player.
 */
public final class DanmakuController {
    public final DanmakuView danmakuView;
    public boolean playing;
    /**
     * Set from the player side; the getters only report these fields.
     */
    public long position;

    public DanmakuController(DanmakuView danmakuView) {
        this.danmakuView = danmakuView;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getPosition() {
        return position;
    }
}
