package screens;

import android.widget.TextView;

/**
 * The settings row that shows the cache size.
 */
public class ComputeSizeHolder {
    public final TextView sizeText;

    /**
     * The row's text view, kept as passed.
     */
    public ComputeSizeHolder(TextView sizeText) {
        this.sizeText = sizeText;
    }
}
