// Stand-in for androidx FragmentManager: its store keeps the fragments added.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public final Store oOoOoOo0oOo0o0oO = new Store();

    public static final class Store {
        final List<oOoOoO0Oo0oO0o0O_2> added = new ArrayList<>();

        public List<oOoOoO0Oo0oO0o0O_2> OoOoOo0o0OoO0oOo() {
            return new ArrayList<>(added);
        }
    }
}
