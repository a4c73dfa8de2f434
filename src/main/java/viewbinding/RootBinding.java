package viewbinding;

import android.view.View;

/**
 * A view binding: the root view of its layout.
 */
public interface RootBinding {
    View getRoot();
}
