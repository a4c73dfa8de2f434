package binding;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

public class ListBinding {
    /**
     * The layout's list view, as passed in.
     */
    public final CustomRecyclerView list;

    public ListBinding(CustomRecyclerView list) {
        this.list = list;
    }
}
