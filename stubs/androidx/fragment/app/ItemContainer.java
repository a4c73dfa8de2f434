// Stand-in for the androidx.fragment container that refreshes its items on request.
package androidx.fragment.app;

public class ItemContainer {
    public int refreshes;

    public void refreshItems() {
        refreshes++;
    }
}
