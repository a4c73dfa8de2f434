/*
 * Holds two TextViews and uses the first as the ViewBinding root. The variant is stored but never
 * selects a different root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {

    // Layout variant this binding was built for; every variant uses the same root.
    public final int variant;
    /**
     * firstText is what getRoot returns, so attaching this binding to a parent means attaching
     * firstText.
     */
    public final TextView firstText;
    public final TextView secondText;

    public TextPairBinding(TextView firstText, TextView secondText, int variant) {
        this.variant = variant;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public View getRoot() {
        // Cases 0 through 12 and default all return firstText, so a variant of 13 or -1 gives the
        // same root as 0.
        switch (variant) {
            case 0:
                return firstText;
            case 1:
                return firstText;
            case 2:
                return firstText;
            case 3:
                return firstText;
            case 4:
                return firstText;
            case 5:
                return firstText;
            case 6:
                return firstText;
            case 7:
                return firstText;
            case 8:
                return firstText;
            case 9:
                return firstText;
            case 10:
                return firstText;
            case 11:
                return firstText;
            case 12:
                return firstText;
            default:
                return firstText;
        }
    }
}
