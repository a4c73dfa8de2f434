/*
 * A Glide target that puts a loaded or fallback artwork drawable into the player views of one of
 * two activities, chosen by type. Success and failure both set the same drawable as default
 * artwork on two views, so a failed load still shows the error image. The video branch then does
 * more: after a failure it asks the activity to refresh its artwork, and after a success it may
 * also show the image in the control bar's logo.
 */
package app.ui.shell;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.media3.ui.PlayerView;

import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

public final class ArtworkUpdater extends com.bumptech.glide.request.target.CustomTarget {
    // 0 targets LiveActivity, any other value VideoActivity
    public final int type;
    /**
     * The holder is cast to LiveActivity or VideoActivity each time a callback runs, so it must be
     * the activity that matches type or the cast throws.
     */
    public final playerholders.ActivityRef holder;

    public ArtworkUpdater(playerholders.ActivityRef holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    private final void onLiveArtworkCleared(Drawable drawable) {}

    private final void onVideoArtworkCleared(Drawable drawable) {}

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // Glide hands its error drawable here, and it is set as default artwork just as a loaded
        // resource would be.
        switch (this.type) {
            case 0: {
                LiveActivity activity = (LiveActivity) this.holder;
                activity.binding.liveArtwork.setDefaultArtwork(drawable);
                activity.binding.artworkView.setDefaultArtwork(drawable);
                return;
            }
            default: {
                VideoActivity activity = (VideoActivity) this.holder;
                ((PlayerView) activity.binding.exoView).setDefaultArtwork(drawable);
                ((IjkVideoView) activity.binding.ijkView).setDefaultArtwork(drawable);
                // Only a failure triggers this refresh; onResourceReady never calls it for the
                // video views.
                activity.refreshArtwork();
                return;
            }
        }
    }

    /**
     * Nothing is reset when Glide clears the request, so the views keep the last artwork they were
     * given.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource) {
        switch (this.type) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                LiveActivity activity = (LiveActivity) this.holder;
                activity.binding.liveArtwork.setDefaultArtwork(drawable);
                activity.binding.artworkView.setDefaultArtwork(drawable);
                return;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                VideoActivity activity = (VideoActivity) this.holder;
                ((PlayerView) activity.binding.exoView).setDefaultArtwork(drawable);
                ((IjkVideoView) activity.binding.ijkView).setDefaultArtwork(drawable);
                // The logo gets the drawable only when the "flag" preference is non-zero and the
                // logo is not GONE. For example, flag 1 with an INVISIBLE logo makes it VISIBLE
                // and shows the art, while a GONE logo stays hidden whatever the flag.
                if (com.github.catvod.utils.Prefs.getInt("flag", 0) != 0
                        && ((app.ui.binding.PlayerBinding) activity.binding.control).logo
                        .getVisibility() != View.GONE) {
                    ((app.ui.binding.PlayerBinding) activity.binding.control).logo
                            .setVisibility(View.VISIBLE);
                    ((app.ui.binding.PlayerBinding) activity.binding.control).logo
                            .setImageDrawable(drawable);
                }
                return;
            }
        }
    }
}
