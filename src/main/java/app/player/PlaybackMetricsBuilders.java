/*
 * Static one-line wrappers that create the Android media metrics builders, set single fields on
 * PlaybackMetrics and TrackChangeEvent builders, and read rounded corners from WindowInsets. Each
 * wrapper forwards its argument to the platform call unchanged, with no checking or conversion.
 * The android.media.metrics and RoundedCorner classes exist only from Android 12 (API 31), so
 * callers must reach these methods only on such devices.
 */
package app.player;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class PlaybackMetricsBuilders {

    /**
     * The result may be null when the display reports no rounded corner there.
     */
    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    /**
     * Returns a new, empty builder on every call; fields are added through the apply methods below
     * before build is called.
     */
    public static PlaybackMetrics.Builder createPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder createPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder createPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static NetworkEvent.Builder createNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    /**
     * The int is passed straight to the platform, so it must be one of PlaybackMetrics' playback
     * type constants.
     */
    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }

    public static void applyMediaDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setMediaDurationMillis(j);
    }

    public static void applyStreamSource(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamSource(i);
    }

    public static void applyStreamType(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }

    public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesPlayed(i);
    }

    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }

    public static void applyNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkTransferDurationMillis(j);
    }

    public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkBytesRead(j);
    }

    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }

    /**
     * Reads the top-right position; a display without a corner there gives null, so callers must
     * check before use.
     */
    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static void applyAudioSampleRate(TrackChangeEvent.Builder builder, int i) {
        builder.setAudioSampleRate(i);
    }

    /**
     * The language string goes to the builder as given, with no normalisation or null check.
     */
    public static void applyLanguage(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguage(str);
    }

    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }

}
