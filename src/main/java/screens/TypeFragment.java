package screens;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Class;
import com.fongmi.android.tv.bean.Filter;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.adapter.FilterAdapter;

import java.util.List;
import java.util.Map;

import app.tv.callback.TvCallbackAdapter;
import viewmodel.SiteViewModel;
import vod.VodAdapter;

/**
 * A category's page of the home screen: a row per filter over the category's video grid, which
 * the site's spider fills. The "home" category shows the home result's videos.
 */
public class TypeFragment implements ResultFragment, VodAdapter.Listener, FilterAdapter.Holder {
    public final Context context;
    public final Site site;
    public final Class type;
    public final VodAdapter adapter = new VodAdapter(this);
    public final LinearLayout view;

    /**
     * home is used only when the category's id is "home".
     */
    public TypeFragment(Context context, Site site, Class type, Result home) {
        this.context = context;
        this.site = site;
        this.type = type;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        // A category with no filters gets only the grid.
        if (type.filters != null) {
            // One row for each filter, in the order of type.filters.
            for (Filter filter : (List<Filter>) type.filters) {
                RecyclerView row = new RecyclerView(context);
                // Passes this page as the holder, so each row reaches back to it.
                row.setAdapter(new FilterAdapter(this, filter.key, filter.value));
                view.addView(row);
            }
        }
        RecyclerView grid = new RecyclerView(context);
        grid.setAdapter(adapter);
        // The grid is added last, so it sits below every filter row.
        view.addView(grid);
        // The home category shows the given result at once. Any other category asks the site with
        // the adapter's current extend, and a null type id counts as not home.
        if ("home".equals(type.getTypeId())) onResult(home);
        else onLoad(adapter.extend);
    }

    @Override
    public VodAdapter getVodAdapter() {
        return adapter;
    }

    @Override
    public void onLoad(Map<String, String> extend) {
        // Each call sends a new category request. Results come back through the callback adapter
        // made with this page.
        new SiteViewModel(new TvCallbackAdapter(18, this)).categoryContent(site, type.getTypeId(), extend);
    }

    @Override
    public void onResult(Result result) {
        // Appends instead of replacing, so each result adds to the grid. A null result or list
        // throws.
        adapter.items.addAll(result.getList());
        // Refreshes the whole grid, since the added range is not tracked.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(Vod vod) {
        // context must be an Activity, or the cast throws.
        VideoActivity.start((Activity) context, vod.siteKey, vod.vodId, vod.vodName, vod.vodPic, null, false, false);
    }
}
