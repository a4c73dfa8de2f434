// Stand-in for androidx DialogFragment: show adds it to the manager.
package androidx.fragment.app;

public class oOoOoO0oOoO0OoOo_2 extends oOoOoO0Oo0oO0o0O_2 {
    public String tag;

    public void OoOoO0o0OoOo0oOo(FragmentManager manager, String tag) {
        this.tag = tag;
        manager.oOoOoOo0oOo0o0oO.added.add(this);
    }
}
