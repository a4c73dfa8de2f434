package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.fongmi.android.tv.bean.Vod;

/**
 * The search screen: a keyword box; search() takes the keyword to look for.
 */
public class CollectActivity extends Activity {
    public Binding binding;
    public String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText keyword = new EditText(this);
        keyword.setHint(syl.zuyadp.xoltonw.sm.R.string.search_keyword);
        binding = new Binding(keyword);
        setContentView(binding.keyword);
    }

    public void search() {
        String text = ((EditText) binding.keyword).getText().toString().trim();
        if (!text.isEmpty()) keyword = text;
    }

    public void onItemClick(Vod vod) {
        VideoActivity.start(this, vod.siteKey, vod.vodId, vod.vodName, vod.vodPic, null, false, false);
    }

    public static final class Binding {
        public final View keyword;

        public Binding(EditText keyword) {
            this.keyword = keyword;
        }
    }
}
