// Stand-in for DanmakuFlameMaster's DanmakuView: a plain view so layouts inflate.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class DanmakuView extends android.view.View {
    public boolean oOoOo0O0Oo0O0o0o = true;
    public boolean OoOo0OoO0OoO0oO0;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Hides the comments.
    public void oOoOoOo0oOo0o0oO() {
        oOoOo0O0Oo0O0o0o = false;
    }
}
