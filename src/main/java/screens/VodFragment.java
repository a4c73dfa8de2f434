package screens;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Class;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.ui.adapter.SelectableAdapter;
import com.fongmi.android.tv.ui.custom.CustomViewPager;

import app.tv.callback.TvCallbackAdapter;
import callback.SiteCallback;
import config.SiteConfig;
import home.HomeScreen;
import syl.zuyadp.xoltonw.sm.R;
import viewmodel.SiteViewModel;

/**
 * The home screen's video tab: category tabs over a pager of pages, from the home site's spider.
 */
public class VodFragment implements SiteCallback {
    /**
     * The home content every TypeFragment page is built with; the pager rebuild reads it at that
     * moment.
     */
    public Result result;
    public final SelectableAdapter classAdapter = new SelectableAdapter();
    public final Binding binding;
    /**
     * Stays -1 until setPage picks a page.
     */
    public int page = -1;
    // The tab strip and its page switch, over this fragment's pager.
    public final HomeScreen home;
    // The tabs, the pages, the progress and the empty view, top to bottom.
    public final LinearLayout view;

    /**
     * The binding comes first, because HomeScreen needs its pager and the observer uses both.
     */
    public VodFragment(Context context) {
        binding = new Binding(context);
        home = new HomeScreen(binding.pager);
        // A page and a tab for each category the home result keeps.
        binding.pager.adapter.observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                // Pages and tabs are both cleared before the refill, so repeated changes leave
                // nothing behind. Tab n and page n always come from the same category.
                binding.pager.removeAllViews();
                home.tabAdapter.items.clear();
                for (Object type : classAdapter.items) {
                    home.tabAdapter.items.add((Class) type);
                    // Each page reads the config and result as they are now. A later change to
                    // either shows only after the next rebuild.
                    binding.pager.addView(new TypeFragment(context, SiteConfig.instance.getConfig(), (Class) type, result).view);
                }
                home.tabAdapter.notifyDataSetChanged();
            }
        };
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        RecyclerView tabs = new RecyclerView(context);
        tabs.setAdapter(home.tabAdapter);
        for (View child : new View[]{tabs, binding.pager, binding.progress.bar, binding.empty}) view.addView(child);
    }

    /**
     * Moves the pager and the tab highlight together. The index is not range-checked here.
     */
    public void setPage(int page) {
        this.page = page;
        binding.pager.setCurrentItem(page);
        home.tabAdapter.setSelected(page);
    }

    // Asks the home site for its categories and videos; the observer shows them.
    public void load() {
        // Shown here; nothing in this method hides it again.
        binding.progress.bar.setVisibility(View.VISIBLE);
        new SiteViewModel(new TvCallbackAdapter(0, this)).homeContent(SiteConfig.instance.getConfig());
    }

    // A site picked in the site list becomes the home site, and the home reloads from it.
    @Override
    public void setSite(Site site) {
        // The home site is set before load, so the reload follows the new site.
        SiteConfig.instance.home = site;
        load();
    }

    /**
     * The views this fragment lays out, made once per fragment.
     */
    public static final class Binding {
        public final CustomViewPager pager;
        public final Progress progress;
        public final View empty;

        Binding(Context context) {
            pager = new CustomViewPager(context);
            pager.adapter = new paging.PageAdapter();
            progress = new Progress(new ProgressBar(context));
            // Both the progress bar and the empty text start hidden; load shows the bar.
            progress.bar.setVisibility(View.GONE);
            TextView empty = new TextView(context);
            empty.setText(R.string.vod_empty);
            empty.setVisibility(View.GONE);
            this.empty = empty;
        }
    }

    public static final class Progress {
        public final View bar;

        Progress(View bar) {
            this.bar = bar;
        }
    }
}
