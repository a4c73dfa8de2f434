// Stand-in for DanmakuFlameMaster's DanmakuView: a view whose draw handler shows, hides and seeks the comments.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class DanmakuView extends android.view.View {
    public boolean oOoOo0O0Oo0O0o0o = true;
    public boolean OoOo0OoO0OoO0oO0;
    public app.danmaku.DanmakuHandler oOoOoO0oOoO0OoOo;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Hides the comments.
    public void oOoOoOo0oOo0o0oO() {
        oOoOo0O0Oo0O0o0o = false;
        if (oOoOoO0oOoO0OoOo != null) {
            oOoOoO0oOoO0OoOo.visible = false;
            oOoOoO0oOoO0OoOo.obtainMessage(9).sendToTarget();
        }
    }

    // Prepares the draw handler.
    public void oOoO0o0oOo0oO0Oo() {
        oOoOoO0oOoO0OoOo = new app.danmaku.DanmakuHandler(android.os.Looper.getMainLooper());
        oOoOoO0oOoO0OoOo.ready = true;
    }
}
