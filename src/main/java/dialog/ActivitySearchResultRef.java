package dialog;

import android.view.View;

import java.util.ArrayList;

/**
 * The track dialog: its list and the tracks it shows.
 */
public class ActivitySearchResultRef {
    public final Binding binding;
    /**
     * Created with the object, so items is never null; callers fill it in place.
     */
    public final Adapter adapter = new Adapter();

    /**
     * The recycler view is wrapped in binding once and never replaced.
     */
    public ActivitySearchResultRef(View recycler) {
        this.binding = new Binding(recycler);
    }

    public static final class Binding {
        public final View recycler;

        Binding(View recycler) {
            this.recycler = recycler;
        }
    }

    public static final class Adapter {
        public final ArrayList items = new ArrayList();
    }
}
