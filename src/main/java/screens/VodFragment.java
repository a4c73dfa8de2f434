package screens;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.ui.adapter.SelectableAdapter;
import com.fongmi.android.tv.ui.custom.CustomViewPager;

/**
 * The home screen's video tab: category tabs over a pager of pages.
 */
public class VodFragment {
    public Result result;
    public final SelectableAdapter classAdapter = new SelectableAdapter();
    public final Binding binding;
    public int page = -1;

    public VodFragment(Context context) {
        binding = new Binding(context);
    }

    public void setPage(int page) {
        this.page = page;
    }

    public static final class Binding {
        public final CustomViewPager pager;
        public final Progress progress;
        public final View empty;

        Binding(Context context) {
            pager = new CustomViewPager(context);
            pager.adapter = new paging.PageAdapter();
            progress = new Progress(new ProgressBar(context));
            empty = new View(context);
        }
    }

    public static final class Progress {
        public final View bar;

        Progress(View bar) {
            this.bar = bar;
        }
    }
}
