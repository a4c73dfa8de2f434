package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.media3.ui.PlayerView;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

/**
 * The live screen; only what the shell callbacks call is here so far.
 */
public class LiveActivity extends Activity implements playerholders.ActivityRef {
    public Binding binding;

    public static final class Binding {
        public final PlayerView liveArtwork;
        public final IjkVideoView artworkView;

        public Binding(PlayerView liveArtwork, IjkVideoView artworkView) {
            this.liveArtwork = liveArtwork;
            this.artworkView = artworkView;
        }
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, LiveActivity.class));
    }

    // Starts the screen again on the restored settings.
    public void reload() {
        recreate();
    }
}
