package vod;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.adapter.RowAdapter;

import java.util.HashMap;
import java.util.Map;

import holder.VodHolder;

/**
 * The video grid of a category; extend holds the chosen filters (key to value) that a refresh
 * loads the grid with.
 */
public class VodAdapter extends RowAdapter {
    /**
     * Changes take effect on the next refresh.
     */
    public final Map<String, String> extend = new HashMap<>();

    public VodAdapter(Listener listener) {
        super(listener, 18);
    }

    @Override
    protected RecyclerView.ViewHolder holder(View view) {
        // Each holder gets this adapter so that a tap can reach onItemClick.
        return new VodHolder(view, this);
    }

    // Drops the shown videos and asks for them again with the current filters.
    public void refresh() {
        // Empties the grid before the new load, so the old videos do not stay on screen while it
        // runs.
        items.clear();
        notifyDataSetChanged();
        ((Listener) listener).onLoad(extend);
    }

    public void onItemClick(Vod vod) {
        ((Listener) listener).onItemClick(vod);
    }

    public interface Listener {
        /**
         * Receives the adapter's own extend map, not a copy.
         */
        void onLoad(Map<String, String> extend);

        void onItemClick(Vod vod);
    }
}
