// Stand-in for an androidx.activity helper: the posted call marks its holder as handled.
package androidx.activity;

public class oOoOoO0oOoO0OoOo_2 {
    public boolean handled;

    public static void oOoOoOoOoOoOoO0o(oOoOoO0oOoO0OoOo_2 holder) {
        holder.handled = true;
    }
}
