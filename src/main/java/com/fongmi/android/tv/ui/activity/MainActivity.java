package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fongmi.android.tv.App;
import com.github.catvod.utils.Prefs;

import app.tasks.ChannelAdapterHolder;
import app.tasks.ClickHandler;
import app.ui.binding.Binder;
import app.ui.binding.MainBinding;
import app.ui.shell.MainActivityCallback;
import dialog.ActivityProvider;
import syl.zuyadp.xoltonw.sm.R;

/**
 * The home screen; confirmExit is set by a first back press, so a second one leaves.
 */
public class MainActivity extends Activity {
    public static int FLAG;
    public boolean confirmExit;
    public MainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = Binder.show(this, R.layout.activity_main, MainBinding.class, "rootView backIcon fab searchIcon searchText"
                + " moreIcon secondaryFab navIcon pager pagerDelegate homeIcon cancelIcon closeIcon bottomBar bottomLabel"
                + " drawer addFab list");
        new MainActivityCallback(this, 0).handleIntent();
        binding.searchText.setOnClickListener(v -> startActivity(new Intent(this, CollectActivity.class)));
        binding.homeIcon.setOnClickListener(v -> startActivity(new Intent(this, HistoryActivity.class)));
        binding.navIcon.setOnClickListener(v -> startActivity(new Intent(this, KeepActivity.class)));
        binding.moreIcon.setOnClickListener(new ClickHandler(12, new ActivityProvider(this)));
        binding.fab.setOnClickListener(v -> new MainActivityCallback(this, 1).handleIntent());
        if (Prefs.getBoolean("boot_live", false)) App.post(new ChannelAdapterHolder(9, null));
    }

    @Override
    public void onBackPressed() {
        if (confirmExit) {
            super.onBackPressed();
            return;
        }
        confirmExit = true;
        App.postDelayed(new ChannelAdapterHolder(11, this), 5000);
    }

    // A config link that opened the app becomes the config URL.
    public void applyIntent(Intent intent) {
        if (intent.getData() != null) Prefs.put(intent.getDataString(), "url");
    }
}
