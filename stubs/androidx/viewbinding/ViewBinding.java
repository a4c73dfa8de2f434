// Stand-in for androidx.viewbinding.ViewBinding (the generated bindings' interface).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
