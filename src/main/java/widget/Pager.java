package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The home screen's pages; only the current page shows.
 */
public class Pager extends FrameLayout {
    /**
     * The last item passed to setCurrentItem.
     */
    public int currentItem;

    public Pager(Context context) {
        super(context);
    }

    public Pager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        // Shows only the child at item and hides the others with GONE. An item out of range hides
        // every page, and currentItem still stores it.
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
    }
}
