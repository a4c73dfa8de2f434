package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.ui.adapter.EpisodeAdapter;
import com.fongmi.android.tv.ui.adapter.FlagAdapter;
import com.fongmi.android.tv.ui.adapter.SelectableAdapter;
import com.fongmi.android.tv.ui.custom.ProgressLayout;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Arrays;

import app.tv.callback.TvCallbackAdapter;
import app.ui.binding.Binder;
import app.ui.binding.DetailBinding;
import config.SiteConfig;
import syl.zuyadp.xoltonw.sm.R;
import viewmodel.SiteViewModel;

/**
 * A video's detail: its texts, poster, play sources and episodes; the extras say which video.
 */
public class DetailActivity extends Activity {
    public static int pageCount;
    public Binding binding;
    public final SelectableAdapter flagAdapter = new FlagAdapter(this::onFlagChanged);
    public final EpisodeAdapter episodeAdapter = new EpisodeAdapter(this::onEpisode);
    public History history;
    // Fills the screen with the video's detail once the result arrives.
    public final TvCallbackAdapter observer = new TvCallbackAdapter(10, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(Binder.show(this, R.layout.activity_detail, DetailBinding.class, "rootView titleText subtitleText"
                + " descText infoText priceText ratingText dateText timeText durationText genreText tagList authorText"
                + " publisherText ignoredView1 ignoredView2 ignoredView3 ignoredView4 ignoredView5 seekBar notesText"
                + " footerText extraText lastText"));
        ((TextView) binding.name).setText(getIntent().getStringExtra("name"));
        ((ProgressLayout) binding.progressLayout).show(2);
        ((RecyclerView) binding.flagList).setAdapter(flagAdapter);
        ((RecyclerView) binding.episodeList).setAdapter(episodeAdapter);
        // The key and id extras name the site and the video; the observer fills the screen when
        // the detail arrives.
        new SiteViewModel(observer).detailContent(SiteConfig.instance.getSite(getIntent().getStringExtra("key")), getIntent().getStringExtra("id"));
    }

    public String getKey() {
        // Joins the site key and video id with @@@, e.g. key a and id 5 give "a@@@5". A missing
        // extra shows as "null".
        return getIntent().getStringExtra("key") + "@@@" + getIntent().getStringExtra("id");
    }

    // The text, in the format resId when one is given; an empty text hides the view.
    public void setText(TextView view, int resId, String text) {
        // With a format the text fills its placeholder, e.g. a format "Director: %s" with "X"
        // shows "Director: X".
        view.setText(resId > 0 ? getString(resId, text) : text);
        // Visibility follows the raw text, so an empty text stays hidden even when the format adds
        // words.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    // Activates the source (the first when it is not listed) and shows its episodes.
    public void onFlagChanged(Flag flag) {
        // Equality decides the match, so an equal copy of a listed source activates it.
        for (Object item : flagAdapter.items) ((Flag) item).activated = item.equals(flag);
        // A null or unlisted flag falls back to the first source; an empty list leaves none
        // activated.
        if (flagAdapter.getActivated() == null && !flagAdapter.items.isEmpty()) ((Flag) flagAdapter.items.get(0)).activated = true;
        Flag activated = flagAdapter.getActivated();
        episodeAdapter.items.clear();
        // Without an activated source the episode list stays empty.
        if (activated != null) episodeAdapter.items.addAll(activated.getEpisodes());
        episodeAdapter.notifyItemChanged();
        // Leaving the screen plays the source's first episode, unless another is tapped.
        if (!episodeAdapter.items.isEmpty()) choose((Episode) episodeAdapter.items.get(0));
    }

    // The video screen that asked for the detail plays this episode of the activated source.
    public void choose(Episode episode) {
        // Both callers reach this only while episodes are listed, and those come from the
        // activated source.
        setResult(RESULT_OK, new Intent().putExtra("flag", flagAdapter.getActivated().flag).putExtra("url", episode.url));
    }

    // The tapped episode becomes the activated one, the history row records it with its source, and it is played.
    public void onEpisode(Episode episode) {
        // Identity, not equality, picks the episode, so only the tapped object is activated.
        for (Object item : episodeAdapter.items) ((Episode) item).activated = item == episode;
        episodeAdapter.notifyItemChanged();
        // The source and episode names are saved before the result is set and the screen closes.
        history.vodFlag = flagAdapter.getActivated().flag;
        history.setVodRemarks(episode.name);
        // Saved as a one-row list.
        History.sync(Arrays.asList(history));
        choose(episode);
        // finish comes after choose, so the result set there reaches the caller.
        finish();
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

        // The texts and the source list are the layout's; the progress, poster and episodes go right after the source list.
        Binding(DetailBinding detail) {
            // Every added view is built on the layout's own context.
            Context context = detail.getRoot().getContext();
            root = detail.rootView;
            name = detail.titleText;
            site = detail.subtitleText;
            content = detail.descText;
            director = detail.infoText;
            flagList = detail.tagList;
            // The fields are assigned inside the array, so each new view is both kept and
            // inserted.
            View[] views = {progressLayout = new ProgressLayout(context), poster = new ShapeableImageView(context),
                    episodeList = new RecyclerView(context)};
            int at = root.indexOfChild(flagList);
            // Pre-increment places the views right after the source list, in array order: with the
            // list at index 4 they land at 5, 6 and 7.
            for (View view : views) root.addView(view, ++at);
        }
    }
}
