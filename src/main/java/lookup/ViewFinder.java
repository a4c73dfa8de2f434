package lookup;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view by id among the children of a view.
 */
public class ViewFinder {

    protected ViewFinder() {
    }

    public static View findChildViewById(View root, int id) {
        // A plain View has no children, so it yields null.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById also matches the child itself, but the root's own id is never checked.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
