package app.player;

import analytics.PlaybackEvents;

import app.media.MediaItem;

import java.io.IOException;

import media.CacheConfig;
import media.LoaderConfig;
import media.PlaybackInfo;
import media.PositionInfo;
import media.SourceConfig;
import media.TrackSelector;

import stats.Counters;

/**
 * Analytics listener: the events of the player, each with the time it happened.
 */
public interface ActionHandler {
    /**
     * Every callback except onEvents gets the ActionContext of its event as the first argument.
     */
    void onSourceConfig(ActionContext time, SourceConfig config);

    void onPlaybackInfo(ActionContext time, PlaybackInfo info);

    void onLoaderConfig(ActionContext time, LoaderConfig config);

    void onCounters(ActionContext time, Counters counters);

    void onCacheConfig(ActionContext time, CacheConfig config);

    void onPositionInfo(ActionContext time, PositionInfo info);

    void onOutput(ActionContext time, Object output);

    void onError(ActionContext time, Exception error);

    /**
     * This is the only callback without an ActionContext; it takes the player and the events
     * instead.
     */
    void onEvents(TrackSelector player, PlaybackEvents events);

    void onStateChanged(ActionContext time, int state, int reason, boolean playWhenReady);

    void onIndexChanged(ActionContext time, int index, int groupIndex);

    void onItemChanged(ActionContext time, MediaItem item);

    void onItemDiscarded(ActionContext time, MediaItem item);

    void onItemError(ActionContext time, MediaItem item, IOException error);

    /**
     * The four text callbacks each get the text, at start, change, stop and release.
     */
    void onTextStarted(ActionContext time, String text);

    void onTextChanged(ActionContext time, String text);

    void onTextStopped(ActionContext time, String text);

    void onTextReleased(ActionContext time, String text);

    /**
     * These lifecycle callbacks carry only the time of the event.
     */
    void onOpened(ActionContext time);

    void onClosed(ActionContext time);

    void onLoaded(ActionContext time);

    void onRestored(ActionContext time);

    void onRemoved(ActionContext time);

    void onStarted(ActionContext time);

    void onReleased(ActionContext time);
}
