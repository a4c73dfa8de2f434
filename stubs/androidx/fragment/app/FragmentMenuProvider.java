// Stand-in for androidx.fragment's menu provider that hands options items to a FragmentManager.
package androidx.fragment.app;

public final class FragmentMenuProvider {
    public final FragmentManager fragmentManager;

    public FragmentMenuProvider(FragmentManager manager) {
        this.fragmentManager = manager;
    }
}
