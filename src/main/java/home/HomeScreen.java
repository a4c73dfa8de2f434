package home;

import android.content.Context;

import com.fongmi.android.tv.ui.adapter.TypeAdapter;

import widget.Pager;

/**
 * The home screen: category tabs above a page per category.
 */
public class HomeScreen {
    public final Binding binding;
    public final TypeAdapter tabAdapter;

    public HomeScreen(Context context) {
        // Makes its own pager from the context, then builds as with a given pager.
        this(new Pager(context));
    }

    public HomeScreen(Pager pager) {
        binding = new Binding(pager);
        // binding is set before this is passed to the adapter, so its pager is already in place.
        tabAdapter = new TypeAdapter(this);
    }

    public static final class Binding {
        public final Pager pager;

        public Binding(Pager pager) {
            this.pager = pager;
        }
    }
}
