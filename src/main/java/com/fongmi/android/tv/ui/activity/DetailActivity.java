package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.adapter.EpisodeAdapter;
import com.fongmi.android.tv.ui.adapter.SelectableAdapter;
import com.fongmi.android.tv.ui.custom.ProgressLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A video's detail: its texts, poster, play sources and episodes; the extras say which video.
 */
public class DetailActivity extends Activity {
    public static int pageCount;
    public Binding binding;
    public final SelectableAdapter flagAdapter = new SelectableAdapter();
    public final EpisodeAdapter episodeAdapter = new EpisodeAdapter(null);
    public History history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(this);
        setContentView(binding.root);
    }

    public String getKey() {
        return getIntent().getStringExtra("key") + "@@@" + getIntent().getStringExtra("id");
    }

    // The text, in the format resId when one is given; an empty text hides the view.
    public void setText(TextView view, int resId, String text) {
        view.setText(resId > 0 ? getString(resId, text) : text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    // Activates the source (the first when it is not listed) and shows its episodes.
    public void onFlagChanged(Flag flag) {
        for (Object item : flagAdapter.items) ((Flag) item).activated = item.equals(flag);
        if (flagAdapter.getActivated() == null && !flagAdapter.items.isEmpty()) ((Flag) flagAdapter.items.get(0)).activated = true;
        Flag activated = flagAdapter.getActivated();
        episodeAdapter.items.clear();
        if (activated != null) episodeAdapter.items.addAll(activated.getEpisodes());
        episodeAdapter.notifyItemChanged();
    }

    public static final class Binding {
        public final LinearLayout root;
        public final View progressLayout;
        public final View name;
        public final View site;
        public final View content;
        public final View director;
        public final View poster;
        public final View flagList;
        public final View episodeList;

        Binding(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            View[] views = {progressLayout = new ProgressLayout(context), name = new TextView(context),
                    site = new TextView(context), content = new TextView(context), director = new TextView(context),
                    poster = new ShapeableImageView(context), flagList = new RecyclerView(context),
                    episodeList = new RecyclerView(context)};
            for (View view : views) root.addView(view);
        }
    }
}
