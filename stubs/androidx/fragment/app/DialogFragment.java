// Stand-in for androidx.fragment's DialogFragment: shows-dialog flag, dialog and view; show adds it to the manager.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.View;

public class DialogFragment extends Fragment {
    public boolean mShowsDialog = true;
    public Dialog mDialog;
    public View view;
    public String tag;

    /** The fragment's view; throws when it has none. */
    public View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment did not return a View");
        }
        return view;
    }

    public void show(FragmentManager manager, String tag) {
        this.tag = tag;
        // Added at once, while the library commits a transaction instead.
        manager.mFragmentStore.added.add(this);
    }
}
