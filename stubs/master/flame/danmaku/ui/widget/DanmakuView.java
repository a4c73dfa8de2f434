// Stand-in for DanmakuFlameMaster's DanmakuView: a plain view so layouts inflate.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class DanmakuView extends android.view.View {
    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
