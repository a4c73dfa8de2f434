package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.bumptech.glide.Glide;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.EpgData;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.player.Players;
import com.fongmi.android.tv.ui.adapter.ChannelAdapter;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

import java.util.List;

import CrashDialogs.BaseDialog;
import app.ui.ImageRequestBuilder;
import app.ui.binding.RecyclerPairBinding;
import app.ui.shell.ArtworkUpdater;
import callback.LiveCallback;
import dialog.ListDialog;
import http.HttpUtil;
import support.UiBridge;
import tv.danmaku.ijk.media.player.ui.IjkVideoView;
import ui.Configs;

/**
 * The live TV screen: the current live source's groups, a group's channels, and the picker of the
 * config's live sources.
 */
public class LiveActivity extends Activity implements playerholders.ActivityRef, LiveCallback, ChannelAdapter.OnClickListener {
    public Binding binding;
    public final Players player = new Players();
    public Live live;
    /**
     * Groups and channels use the same adapter class, one instance per list.
     */
    private final ChannelAdapter groupAdapter = new ChannelAdapter(this);
    private final ChannelAdapter channelAdapter = new ChannelAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(new PlayerView(this), new IjkVideoView(this),
                new RecyclerPairBinding(new CustomRecyclerView(this), new CustomRecyclerView(this), 0), new TextView(this));
        LinearLayout root = new LinearLayout(this), lists = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Width 0 with weight 1 splits the row evenly between the two lists; -2 is wrap-content
        // height.
        lists.addView(binding.lists.leftList, new LinearLayout.LayoutParams(0, -2, 1));
        lists.addView(binding.lists.rightList, new LinearLayout.LayoutParams(0, -2, 1));
        FrameLayout players = new FrameLayout(this);
        players.addView(binding.liveArtwork);
        // Both player views share one frame; the second is drawn over the first.
        players.addView(binding.artworkView);
        root.addView(binding.live);
        root.addView(lists);
        root.addView(players);
        setContentView(root);
        binding.lists.leftList.setAdapter(groupAdapter);
        binding.lists.rightList.setAdapter(channelAdapter);
        // Read once; the picker and the first source both use this list.
        List lives = Configs.LIVE.getLives();
        // The source's name picks another one when the config has more than one.
        binding.live.setOnClickListener(v -> {
            // With a single source there is nothing to pick, so the tap does nothing.
            if (lives.size() > 1) ((BaseDialog) new ListDialog(this, this, lives, true).dialog).show();
        });
        // The first source shows at start; with no sources both lists stay empty.
        if (!lives.isEmpty()) setLive((Live) lives.get(0));
    }

    public static final class Binding {
        public final PlayerView liveArtwork;
        public final IjkVideoView artworkView;
        /** The groups on the left, the tapped group's channels on the right. */
        public final RecyclerPairBinding lists;
        public final TextView live;

        public Binding(PlayerView liveArtwork, IjkVideoView artworkView, RecyclerPairBinding lists, TextView live) {
            this.liveArtwork = liveArtwork;
            this.artworkView = artworkView;
            this.lists = lists;
            this.live = live;
        }
    }

    // Lists the groups the source's url serves; a source that cannot be read leaves both lists empty.
    @Override
    public void setLive(Live live) {
        this.live = live;
        binding.live.setText(live.name);
        // Both lists clear before loading, so the old source's groups never show under the new
        // name.
        show(groupAdapter, List.of());
        show(channelAdapter, List.of());
        // The network read and the parse run off the main thread; results return through App.post.
        App.execute(() -> {
            try {
                List<Group> groups = Group.parse(HttpUtil.getString(live.url));
                App.post(() -> {
                    // A reply for a source that is no longer current is dropped, e.g. when another
                    // source is picked before the first load ends.
                    if (this.live == live) show(groupAdapter, groups);
                });
            } catch (Exception e) {
                // A failure shows its message, and the cleared lists stay empty.
                App.post(() -> UiBridge.showMessage(e.getMessage()));
            }
        });
    }

    private static void show(ChannelAdapter adapter, List items) {
        // The adapter's own list is refilled in place rather than replaced.
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGroupClick(Group group) {
        // Only the channel list changes; the groups stay as they are.
        show(channelAdapter, group.channels);
    }

    // Plays the channel's urls and shows its logo on both player views.
    @Override
    public void onChannelClick(Channel channel) {
        Result result = new Result();
        // All the channel's urls go in, and position 0 plays the first.
        result.url.values.addAll(channel.urls);
        try {
            // No parses and no timeout. An empty url list throws, and the message is shown.
            player.start(result, false, 0);
        } catch (Exception e) {
            UiBridge.showMessage(e.getMessage());
        }
        // The logo loads whenever the channel has one, whether or not play started.
        if (!TextUtils.isEmpty(channel.logo)) {
            new ImageRequestBuilder(new Glide(), null, null, this).load(channel.logo).into(new ArtworkUpdater(this, 0));
        }
    }

    // No programme guide is read, so no programme rows are shown.
    @Override
    public void onEpgClick(EpgData epg) {
    }

    // Opens the live screen; a context that is not an activity starts it in a new task.
    public static void start(Context context) {
        Intent intent = new Intent(context, LiveActivity.class);
        // Without this flag, starting from a context that is not an activity throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // Starts the screen again on the restored settings.
    public void reload() {
        // recreate rebuilds the activity, so onCreate runs again.
        recreate();
    }
}
