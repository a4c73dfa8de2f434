// Stand-in for androidx.fragment's DialogFragment: shows-dialog flag, dialog and view; show adds it to the manager.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.View;

public class oOoOoO0oOoO0OoOo_2 extends oOoOoO0Oo0oO0o0O_2 {
    public boolean oOoO0o0o0o0o0oOo_3 = true;
    public Dialog OoOo0Oo0oO0OoOoO;
    public View view;
    public String tag;

    /** The fragment's view; throws when it has none. */
    public View OoOoO0o0O0O0o0oO() {
        if (view == null) {
            throw new IllegalStateException("Fragment did not return a View");
        }
        return view;
    }

    public void OoOoO0o0OoOo0oOo(FragmentManager manager, String tag) {
        this.tag = tag;
        manager.oOoOoOo0oOo0o0oO.added.add(this);
    }
}
