// Stand-in for androidx ProcessLifecycleOwner: counts of resumed and started activities, and the sent flags.
package androidx.lifecycle;

public class oOoO0oO0oOo0o0o0_2 {
    public int oOoO0OoO0oOo0oOo;
    public int oOo0oO0o0O0O0Oo0;
    public boolean oOoOoO0oOoO0OoOo;
    public boolean oOoOoOo0oO0oO0o0;
    public final OoOoOo0o0OoO0oOo_2 OoOoO0o0oO0O0O0O = new OoOoOo0o0OoO0oOo_2();
}
