package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;

import java.util.List;

import app.tasks.SettingAdapter;
import config.SiteConfig;
import viewmodel.SiteViewModel;

/**
 * The search screen: a keyword box over the videos the sites find for it.
 */
public class CollectActivity extends Activity {
    public Binding binding;
    public SettingAdapter adapter;
    public String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText keyword = new EditText(this);
        keyword.setHint(syl.zuyadp.xoltonw.sm.R.string.search_keyword);
        keyword.setSingleLine();
        keyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Confirming the keyword searches it.
        keyword.setOnEditorActionListener((v, action, event) -> {
            search();
            // Returning true marks the action as handled, so the keyboard does not act on it
            // again.
            return true;
        });
        binding = new Binding(keyword, new RecyclerView(this));
        adapter = new SettingAdapter(this);
        binding.recycler.setAdapter(adapter);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(binding.keyword);
        root.addView(binding.recycler);
        setContentView(root);
    }

    /**
     * Searches every site of the config for the keyword; each site's videos are added as its
     * answer arrives. A site that fails answers empty.
     */
    public void search() {
        String text = ((EditText) binding.keyword).getText().toString().trim();
        // A blank keyword leaves the earlier results shown.
        if (text.isEmpty()) return;
        // The text is kept trimmed, e.g. " tea " becomes "tea".
        keyword = text;
        ((List) adapter.data).clear();
        adapter.notifyDataSetChanged();
        for (Site site : SiteConfig.instance.sites) {
            // There is one view model per site. Videos are appended in the order answers arrive,
            // not in site order.
            new SiteViewModel(result -> adapter.addItems(((Result) result).getList())).searchContent(site, text);
        }
    }

    public void onItemClick(Vod vod) {
        // Opens the video by its site key, id, name and picture; the other arguments are null and
        // false.
        VideoActivity.start(this, vod.siteKey, vod.vodId, vod.vodName, vod.vodPic, null, false, false);
    }

    public static final class Binding {
        /**
         * Held as a View; search casts it back to EditText.
         */
        public final View keyword;
        public final RecyclerView recycler;

        public Binding(EditText keyword, RecyclerView recycler) {
            this.keyword = keyword;
            this.recycler = recycler;
        }
    }
}
