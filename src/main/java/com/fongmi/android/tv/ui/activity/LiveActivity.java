package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

/**
 * The live TV screen.
 */
public class LiveActivity extends Activity implements playerholders.ActivityRef {
    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(new PlayerView(this), new IjkVideoView(this));
        FrameLayout root = new FrameLayout(this);
        root.addView(binding.liveArtwork);
        root.addView(binding.artworkView);
        setContentView(root);
    }

    public static final class Binding {
        public final PlayerView liveArtwork;
        public final IjkVideoView artworkView;

        public Binding(PlayerView liveArtwork, IjkVideoView artworkView) {
            this.liveArtwork = liveArtwork;
            this.artworkView = artworkView;
        }
    }

    // Opens the live screen; a context that is not an activity starts it in a new task.
    public static void start(Context context) {
        Intent intent = new Intent(context, LiveActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // Starts the screen again on the restored settings.
    public void reload() {
        recreate();
    }
}
