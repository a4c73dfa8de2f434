// Stand-in for the androidx.fragment host whose FragmentManager gets menu invalidations.
package androidx.fragment.app;

public final class OoOo0OoO0OoO0oO0_2 {
    public final FragmentManager oOoOoOo0oO0oO0o0;

    public OoOo0OoO0OoO0oO0_2(FragmentManager manager) {
        this.oOoOoOo0oO0oO0o0 = manager;
    }
}
