package pager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame kept beside the home screen's pager.
 */
public class PagerResourceHolder extends FrameLayout {
    public PagerResourceHolder(Context context) {
        super(context);
    }

    /**
     * This two-argument form is the one layout inflation calls, so using the view in XML needs it.
     */
    public PagerResourceHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
