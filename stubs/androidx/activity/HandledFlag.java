// Stand-in for an androidx.activity helper: the posted call marks its holder as handled.
package androidx.activity;

public class HandledFlag {
    public boolean handled;

    public static void markHandled(HandledFlag holder) {
        holder.handled = true;
    }
}
