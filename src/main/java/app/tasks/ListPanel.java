package app.tasks;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows are built again on reload.
 */
public final class ListPanel {
    public final RecyclerView list;

    public ListPanel(RecyclerView list) {
        this.list = list;
    }

    public void reload() {
        // Rebinds every row. Throws if the list has no adapter yet.
        list.getAdapter().notifyDataSetChanged();
    }
}
