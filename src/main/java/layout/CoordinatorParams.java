package layout;

import android.view.ViewGroup;

/** Layout params of a CoordinatorLayout child, with the child's behaviour. */
public class CoordinatorParams extends ViewGroup.LayoutParams {
    public Object behavior;

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }
}
