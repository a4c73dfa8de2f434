// Stand-in for androidx.fragment's FragmentHostCallback, the host whose FragmentManager gets menu invalidations.
package androidx.fragment.app;

public final class FragmentHostCallback {
    public final FragmentManager mFragmentManager;

    public FragmentHostCallback(FragmentManager manager) {
        this.mFragmentManager = manager;
    }
}
