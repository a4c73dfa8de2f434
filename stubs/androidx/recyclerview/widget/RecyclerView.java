// Stand-in for androidx RecyclerView: a view group so layouts inflate.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public int scrollPosition;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // scrollToPosition: the position scrolled to.
    public void OoOoOoO0o0o0O0o0(int position) {
        scrollPosition = position;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
