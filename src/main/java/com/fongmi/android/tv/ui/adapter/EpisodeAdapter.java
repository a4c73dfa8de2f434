package com.fongmi.android.tv.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Episode;

import java.util.function.Consumer;

import holder.EpisodeAdapterHolder;

/**
 * The episodes of a video; a tapped episode goes to the listener.
 */
public class EpisodeAdapter extends RowAdapter {
    public EpisodeAdapter(Consumer<Episode> listener) {
        // Every episode row runs action 15.
        super(listener, 15);
    }

    @Override
    protected RecyclerView.ViewHolder holder(View view) {
        return new EpisodeAdapterHolder(view, this);
    }

    public void onEpisode(Episode episode) {
        ((Consumer<Episode>) listener).accept(episode);
    }

    // Every row is drawn again.
    public void notifyItemChanged() {
        notifyDataSetChanged();
    }

    // The activated episode's position, 0 when none is.
    public int getPosition() {
        // The first activated episode wins. 0 comes back both for the first episode and when none
        // is activated.
        for (int i = 0; i < items.size(); i++) if (((Episode) items.get(i)).activated) return i;
        return 0;
    }
}
