package text;

import android.view.View;

/**
 * A binding of inflated views.
 */
public interface Bindable {

    /**
     * The top view of the inflated layout.
     */
    View getRoot();
}
