// Stand-in for androidx.fragment's FragmentManager: options-menu dispatch and invalidation, and the store of added fragments.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public boolean menuHandled;
    public int menuInvalidations;
    public final Store oOoOoOo0oOo0o0oO = new Store();

    public static final class Store {
        final List<oOoOoO0Oo0oO0o0O_2> added = new ArrayList<>();

        public List<oOoOoO0Oo0oO0o0O_2> OoOoOo0o0OoO0oOo() {
            return new ArrayList<>(added);
        }
    }

    /** Dispatches the selected options item; true when a fragment handles it. */
    public boolean OoOoO0o0oO0O0O0O() {
        return menuHandled;
    }

    /** Invalidates the options menu. */
    public void OoOo0O0oOo0oO0Oo() {
        menuInvalidations++;
    }
}
