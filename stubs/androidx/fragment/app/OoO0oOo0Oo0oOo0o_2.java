// Stand-in for the androidx.fragment container that refreshes its items on request.
package androidx.fragment.app;

public class OoO0oOo0Oo0oOo0o_2 {
    public int refreshes;

    public void oOoOoOoOoOoOoO0o() {
        refreshes++;
    }
}
