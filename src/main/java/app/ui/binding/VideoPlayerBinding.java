/*
 * Wraps a video player screen's views in one of two shapes, chosen by which constructor built the
 * object. One constructor records kind 1 and takes mostly LinearLayouts, ImageViews and progress
 * indicators. The other records kind 0 and takes the specialised player widgets and nested
 * bindings. Fields are typed broadly (View, ViewGroup, Object) so both argument sets fit the same
 * fields, and a cast to a concrete type only holds for the kind that supplied that value. getRoot
 * reads kind to return either the content view or the FrameLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fongmi.android.tv.ui.custom.ProgressLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import master.flame.danmaku.ui.widget.DanmakuView;

import seek.SeekBinding;
import tv.danmaku.ijk.media.player.ui.IjkVideoView;
import androidx.viewbinding.ViewBinding;

public final class VideoPlayerBinding implements ViewBinding {

    /**
     * Set only by the constructors, to 1 or 0, and read by getRoot to choose the root view.
     */
    public final int kind;
    public final View contentView;
    public final TextView headerTitle;
    public final TextView headerSubtitle;
    public final LinearLayout controls;
    /**
     * Holds a LinearProgressIndicator when kind is 1 and a PlayerBinding when kind is 0, which is
     * why it is typed as Object.
     */
    public final Object payload;
    public final View panel;
    public final TextView speedText;
    /**
     * Holds a LinearLayout for kind 1 and a SeekBinding for kind 0.
     */
    public final Object bar;
    public final TextView videoTitle;
    public final RecyclerView episodeList;
    public final ViewGroup playerView;
    public final ViewGroup subtitleBar;
    public final ViewGroup ijkPlayer;
    public final TextView loadingText;
    public final TextView errorText;
    public final TextView infoText;
    public final View progressLayout;
    public final ViewGroup qualityList;
    public final TextView qualityText;
    public final View speedList;
    public final TextView lockText;
    public final ImageView lockIcon;
    public final ViewGroup scrollContainer;
    public final TextView emptyText;
    public final View refreshLayout;
    public final FrameLayout root;
    /**
     * Holds a LinearProgressIndicator for kind 1 and a ProgressCardBinding for kind 0.
     */
    public final Object extra;

    /**
     * Parameter order differs from the other constructor: here the FrameLayout root comes first,
     * there it is second to last. Several fields receive simpler types than in the kind 0 shape.
     * For example, contentView, speedList, progressLayout and refreshLayout get ImageViews, and
     * playerView, ijkPlayer, subtitleBar and qualityList get LinearLayouts.
     */
    public VideoPlayerBinding(FrameLayout rootArg, ImageView lockIconArg, LinearLayout controlsArg, ImageView contentViewArg, LinearProgressIndicator progressIndicatorArg, TextView headerTitleArg, LinearLayout panelArg, RecyclerView episodeListArg, LinearLayout barArg, LinearLayout subtitleBarArg, LinearLayout qualityListArg, TextView headerSubtitleArg, ImageView speedListArg, TextView speedTextArg, TextView videoTitleArg, TextView loadingTextArg, TextView errorTextArg, TextView infoTextArg, LinearLayout playerViewArg, LinearLayout ijkPlayerArg, ImageView progressLayoutArg, TextView qualityTextArg, TextView lockTextArg, TextView emptyTextArg, LinearLayout scrollContainerArg, ImageView refreshLayoutArg, LinearProgressIndicator extraArg) {
        this.kind = 1;
        this.root = rootArg;
        this.lockIcon = lockIconArg;
        this.controls = controlsArg;
        this.contentView = contentViewArg;
        this.payload = progressIndicatorArg;
        this.headerTitle = headerTitleArg;
        this.panel = panelArg;
        this.episodeList = episodeListArg;
        this.bar = barArg;
        this.subtitleBar = subtitleBarArg;
        this.qualityList = qualityListArg;
        this.headerSubtitle = headerSubtitleArg;
        this.speedList = speedListArg;
        this.speedText = speedTextArg;
        this.videoTitle = videoTitleArg;
        this.loadingText = loadingTextArg;
        this.errorText = errorTextArg;
        this.infoText = infoTextArg;
        this.playerView = playerViewArg;
        this.ijkPlayer = ijkPlayerArg;
        this.progressLayout = progressLayoutArg;
        this.qualityText = qualityTextArg;
        this.lockText = lockTextArg;
        this.emptyText = emptyTextArg;
        this.scrollContainer = scrollContainerArg;
        this.refreshLayout = refreshLayoutArg;
        this.extra = extraArg;
    }

    /**
     * Each argument goes to the field of matching name, so the wide fields carry specialised types
     * here. For example, playerView holds a media3 PlayerView, subtitleBar, qualityList and
     * speedList hold RecyclerViews, and scrollContainer holds a NestedScrollView.
     */
    public VideoPlayerBinding(View contentViewArg, TextView headerTitleArg, TextView headerSubtitleArg, LinearLayout controlsArg, PlayerBinding playerBindingArg, DanmakuView danmakuViewArg, TextView speedTextArg, SeekBinding seekBindingArg, TextView videoTitleArg, RecyclerView episodeListArg, PlayerView playerViewArg, RecyclerView subtitleBarArg, IjkVideoView ijkPlayerArg, TextView loadingTextArg, TextView errorTextArg, TextView infoTextArg, ProgressLayout progressLayoutArg, RecyclerView qualityListArg, TextView qualityTextArg, RecyclerView speedListArg, TextView lockTextArg, ImageView lockIconArg, NestedScrollView scrollContainerArg, TextView emptyTextArg, SwipeRefreshLayout refreshLayoutArg, FrameLayout rootArg, ProgressCardBinding extraArg) {
        this.kind = 0;
        this.contentView = contentViewArg;
        this.headerTitle = headerTitleArg;
        this.headerSubtitle = headerSubtitleArg;
        this.controls = controlsArg;
        this.payload = playerBindingArg;
        this.panel = danmakuViewArg;
        this.speedText = speedTextArg;
        this.bar = seekBindingArg;
        this.videoTitle = videoTitleArg;
        this.episodeList = episodeListArg;
        this.playerView = playerViewArg;
        this.subtitleBar = subtitleBarArg;
        this.ijkPlayer = ijkPlayerArg;
        this.loadingText = loadingTextArg;
        this.errorText = errorTextArg;
        this.infoText = infoTextArg;
        this.progressLayout = progressLayoutArg;
        this.qualityList = qualityListArg;
        this.qualityText = qualityTextArg;
        this.speedList = speedListArg;
        this.lockText = lockTextArg;
        this.lockIcon = lockIconArg;
        this.scrollContainer = scrollContainerArg;
        this.emptyText = emptyTextArg;
        this.refreshLayout = refreshLayoutArg;
        this.root = rootArg;
        this.extra = extraArg;
    }

    @Override
    public View getRoot() {
        // With kind 0 the root is the content view, and the FrameLayout in root is then just
        // another field. With kind 1 the FrameLayout passed first to that constructor is returned.
        switch (kind) {
            case 0:
                return this.contentView;
            default:
                return this.root;
        }
    }
}
