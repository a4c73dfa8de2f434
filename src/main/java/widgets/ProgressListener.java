package widgets;

/** Page change events: selected value, scroll progress and scroll state. */
public interface ProgressListener {
    void onValueChanged(int value);

    /**
     * Scroll progress is a page position plus a fractional offset.
     */
    void onProgressChanged(int position, float offset);

    void onStateChanged(int state);
}
