package paint;

/**
 * Per-thread scratch objects for measuring text.
 */
public final class PaintHelper {

    /** A pair of rectangles for comparing text bounds. */
    public static final ThreadLocal RECT_PAIRS = new ThreadLocal<>();

    /**
     * Only static members, so no instance is ever made.
     */
    private PaintHelper() {
    }
}
