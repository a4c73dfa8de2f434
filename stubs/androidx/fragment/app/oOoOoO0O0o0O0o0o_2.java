// Stand-in for androidx.fragment's menu provider that hands options items to a FragmentManager.
package androidx.fragment.app;

public final class oOoOoO0O0o0O0o0o_2 {
    public final FragmentManager oOoOoOoOoOoOoO0o;

    public oOoOoO0O0o0O0o0o_2(FragmentManager manager) {
        this.oOoOoOoOoOoOoO0o = manager;
    }
}
