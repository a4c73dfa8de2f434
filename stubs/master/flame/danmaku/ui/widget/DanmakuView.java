// Stand-in for DanmakuFlameMaster's DanmakuView: the view the comments fly over (no renderer here).
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.view.View;

public class DanmakuView extends View {

    public DanmakuView(Context context) {
        super(context);
    }
}
