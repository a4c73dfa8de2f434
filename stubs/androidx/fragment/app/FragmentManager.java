// Stand-in for androidx.fragment's FragmentManager: options-menu dispatch and invalidation, and the store of added fragments.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public boolean menuHandled;
    public int menuInvalidations;
    public final Store mFragmentStore = new Store();

    public static final class Store {
        final List<Fragment> added = new ArrayList<>();

        public List<Fragment> getFragments() {
            return new ArrayList<>(added);
        }
    }

    /** Dispatches the selected options item; true when a fragment handles it. */
    public boolean dispatchOptionsItemSelected() {
        // Returns a preset flag, while the library asks the added fragments.
        return menuHandled;
    }

    /** Invalidates the options menu. */
    public void invalidateOptionsMenu() {
        menuInvalidations++;
    }
}
