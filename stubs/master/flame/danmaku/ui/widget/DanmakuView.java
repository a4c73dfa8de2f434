// Stand-in for DanmakuFlameMaster's DanmakuView: a view whose draw handler shows, hides and seeks the comments.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class DanmakuView extends android.view.View {
    public boolean mDanmakuVisible = true;
    public boolean mClearFlag;
    public app.danmaku.DanmakuHandler handler;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Hides the comments.
    public void hide() {
        mDanmakuVisible = false;
        if (handler != null) {
            handler.visible = false;
            handler.obtainMessage(9).sendToTarget();
        }
    }

    // Prepares the draw handler.
    public void prepare() {
        handler = new app.danmaku.DanmakuHandler(android.os.Looper.getMainLooper());
        handler.ready = true;
    }
}
