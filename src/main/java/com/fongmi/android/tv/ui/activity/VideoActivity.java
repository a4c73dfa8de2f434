package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;

import app.screen.ActivityHost;

/**
 * The player screen; only its start call is here so far.
 */
public class VideoActivity extends Activity implements playerholders.ActivityRef {
    public Binding binding;

    /** The player views: exoView a PlayerView, ijkView an IjkVideoView, control a PlayerBinding. */
    public static final class Binding {
        public final Object exoView;
        public final Object ijkView;
        public final Object control;

        public Binding(Object exoView, Object ijkView, Object control) {
            this.exoView = exoView;
            this.ijkView = ijkView;
            this.control = control;
        }
    }

    // Redraws both players with their new default artwork.
    public void refreshArtwork() {
        ((android.view.View) binding.exoView).invalidate();
        ((android.view.View) binding.ijkView).invalidate();
    }

    public static void start(ActivityHost host, String key, String id, String name, String pic, String mark, boolean collect, boolean cast) {
        Activity activity = host.getActivity();
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("key", key).putExtra("id", id).putExtra("name", name).putExtra("pic", pic).putExtra("mark", mark);
        intent.putExtra("collect", collect).putExtra("cast", cast);
        activity.startActivity(intent);
    }
}
