package com.fongmi.android.tv.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.manager.Updater;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.github.catvod.utils.Prefs;

import app.home.ConfigScreen;
import app.media3.DispatchTask;
import app.player.PlayAction;
import app.tasks.ChannelAdapterHolder;
import app.tasks.ClickHandler;
import app.ui.binding.Binder;
import app.ui.binding.MainBinding;
import app.ui.shell.MainActivityCallback;
import config.SiteConfig;
import dialog.ActivityProvider;
import dialog.ListDialog;
import screens.VodFragment;
import syl.zuyadp.xoltonw.sm.R;

/**
 * The home screen; confirmExit is set by a first back press, so a second one leaves. On start it
 * loads the stored config and checks for an update.
 */
public class MainActivity extends prompt.UpdatePrompt {
    public boolean confirmExit;
    public MainBinding binding;
    public VodFragment vodFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One space-separated string lists the binding's field names.
        binding = Binder.show(this, R.layout.activity_main, MainBinding.class, "rootView backIcon fab searchIcon searchText"
                + " moreIcon secondaryFab navIcon pager pagerDelegate homeIcon cancelIcon closeIcon bottomBar bottomLabel"
                + " drawer addFab list");
        new MainActivityCallback(this, 0).handleIntent();
        vodFragment = new VodFragment(this);
        binding.pager.addView(vodFragment.view);
        // Once the stored config is read in, the home shows its home site.
        String url = Prefs.getString("url", "");
        ConfigScreen screen = new ConfigScreen(this) {
            @Override
            public void onLoaded() {
                vodFragment.load();
            }
        };
        // onLoaded is the only path here to vodFragment.load, so an empty stored url leaves the
        // home page unloaded.
        if (!url.isEmpty()) new PlayAction(screen, new Config(0, url), null, 0).onResult(true);
        App.execute(new DispatchTask(new Updater(), this, 9));
        binding.searchText.setOnClickListener(v -> startActivity(new Intent(this, CollectActivity.class)));
        binding.homeIcon.setOnClickListener(v -> startActivity(new Intent(this, HistoryActivity.class)));
        binding.navIcon.setOnClickListener(v -> startActivity(new Intent(this, KeepActivity.class)));
        binding.moreIcon.setOnClickListener(new ClickHandler(12, new ActivityProvider(this)));
        // The home label is the site control: it lists the config's sites, and a picked one becomes home.
        binding.bottomLabel.setOnClickListener(v -> ((android.app.Dialog) new ListDialog(this, vodFragment, SiteConfig.instance.sites, false).dialog).show());
        binding.fab.setOnClickListener(v -> new MainActivityCallback(this, 1).handleIntent());
        // This runs only when the boot_live preference is on, and it defaults to off.
        if (Prefs.getBoolean("boot_live", false)) App.post(new ChannelAdapterHolder(9, null));
    }

    @Override
    public void onBackPressed() {
        // A second press while the flag is still set goes to the default back handling and leaves.
        if (confirmExit) {
            super.onBackPressed();
            return;
        }
        // The first press only sets the flag and posts a task to run 5000 ms later.
        confirmExit = true;
        App.postDelayed(new ChannelAdapterHolder(11, this), 5000);
    }

    // A config link that opened the app becomes the config URL.
    public void applyIntent(Intent intent) {
        // Without data, the stored url stays as it was.
        if (intent.getData() != null) Prefs.put(intent.getDataString(), "url");
    }
}
