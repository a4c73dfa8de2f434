package dialog;

import android.view.View;

/**
 * A page's list and the position selected in it.
 */
public class PageRef {
    public final Binding binding;
    public final Selection selection = new Selection();

    public PageRef(View listView) {
        this.binding = new Binding(listView);
    }

    public static final class Binding {
        public final View listView;

        Binding(View listView) {
            this.listView = listView;
        }
    }

    public static final class Selection {
        /**
         * Starts at 0, the first row, until a selection is stored. Nothing here checks its range.
         */
        public int position;
    }
}
