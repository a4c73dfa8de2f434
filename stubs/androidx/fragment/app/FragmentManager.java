// Stand-in for androidx.fragment's FragmentManager: options-menu dispatch and invalidation.
package androidx.fragment.app;

public class FragmentManager {
    public boolean menuHandled;
    public int menuInvalidations;

    /** Dispatches the selected options item; true when a fragment handles it. */
    public boolean OoOoO0o0oO0O0O0O() {
        return menuHandled;
    }

    /** Invalidates the options menu. */
    public void OoOo0O0oOo0oO0Oo() {
        menuInvalidations++;
    }
}
