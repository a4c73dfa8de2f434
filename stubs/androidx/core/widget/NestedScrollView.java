// Stand-in for androidx NestedScrollView: a plain view so layouts inflate.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NestedScrollView extends android.widget.FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
