package layout;

/** Layout params of a CoordinatorLayout child, with the child's behaviour. */
public class CoordinatorParams extends android.widget.FrameLayout.LayoutParams {
    /**
     * Starts null, so the child has no behaviour until one is set.
     */
    public Object behavior;

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }
}
