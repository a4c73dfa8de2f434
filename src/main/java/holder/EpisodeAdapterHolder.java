package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.ui.adapter.EpisodeAdapter;

/**
 * A row view holder that keeps its EpisodeAdapter.
 */
public class EpisodeAdapterHolder extends RecyclerView.ViewHolder {
    public final EpisodeAdapter adapter;

    public EpisodeAdapterHolder(View view, EpisodeAdapter adapter) {
        super(view);
        this.adapter = adapter;
    }
}
