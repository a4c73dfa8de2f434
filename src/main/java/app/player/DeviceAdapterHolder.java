/*
 * Bundles an owner object, an argument and an integer kind so that one final instance can serve as
 * the callback for several interfaces: track selection, handler dispatch, source creation, event
 * dispatch, cache start and load-data forwarding. Where two behaviours share one interface method,
 * the kind picks the branch, and since all three fields are set only in a constructor that choice
 * is fixed for the instance's life. Each method casts owner and arg to the types its branch
 * expects, so the creator must pair the kind with matching objects or the cast throws
 * ClassCastException.
 */
package app.player;

import collect.CacheStore;
import collect.SelectionAttributes;
import collect.TrackSelectionResult;

import media.CacheConfig;
import media.EventFlags;
import media.LoaderConfig;
import media.PlaybackInfo;
import media.PositionInfo;
import media.SourceConfig;
import media.TrackFormat;
import media.TrackGroups;
import media.TrackSelector;

import android.graphics.Point;
import android.net.Uri;

import analytics.PlaybackEvents;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;

import event.PlaybackEventHolder;

import extractor.SourceReader;

import java.io.File;
import java.util.Map;

import load.LoadData;

import parse.ParserReader;

import reader.FormatOnlyReader;

import selection.SelectionParameters;
import selection.TextTrackInfo;
import selection.VideoTrackInfo;

import source.PeriodId;
import source.SourceEventListener;
import source.SourceFactory;

import stats.Counters;

import storage.CacheLoadCallback;
import storage.CacheLoader;
import storage.ConfigTarget;

import task.FileTask;

import util.NumberUtil;

public final class DeviceAdapterHolder implements util.ListenerEvent, util.Loader, selection.SelectionProvider, extractor.SourceProvider, util.Callback2, callback.ResultCallback {

    /**
     * Context or target of the callback; its cast type depends on which interface method is called
     * and, for some methods, on kind.
     */
    public final Object owner;
    public final Object arg;
    /**
     * Branch selector read by selectTracks, invoke and startCache; values no branch names fall to
     * each method's default case.
     */
    public final int kind;

    /**
     * Always sets kind 7, which invoke routes to onOutput with this context and output.
     */
    public DeviceAdapterHolder(ActionContext context, Object output, long timestamp) {
        this.kind = 7;
        this.owner = context;
        this.arg = output;
    }

    public DeviceAdapterHolder(Object owner, Object arg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public TrackSelectionResult selectTracks(int index, TrackGroups groups, int[] supports) {
        // Kind 9 selects video tracks; every other kind selects text tracks, so a text selector
        // needs no particular kind.
        switch (this.kind) {
            case 9:
                return selectVideoTracks(index, groups, supports);
            default:
                return selectTextTracks(index, groups, supports);
        }
    }

    /**
     * Wraps each track of the group with the owner as selection parameters and arg as a String,
     * passing that track's support flags; an empty group yields an empty result.
     */
    private TrackSelectionResult selectTextTracks(int index, TrackGroups groups, int[] supports) {
        SelectionAttributes builder = CacheStore.newBuilder();
        for (int trackIndex = 0; trackIndex < groups.length; trackIndex++) {
            int support = supports[trackIndex];
            builder.add(new TextTrackInfo(index, groups, trackIndex, (SelectionParameters) this.owner, support, (String) this.arg));
        }
        return builder.build();
    }

    private TrackSelectionResult selectVideoTracks(int index, TrackGroups groups, int[] supports) {
        // arg must be an int array indexed by renderer index, giving that renderer's support value
        // for every track here.
        int rendererSupport = ((int[]) this.arg)[index];
        SelectionParameters parameters = (SelectionParameters) this.owner;
        int viewportWidth = parameters.viewportWidth;
        int viewportHeight;
        int maxPixels;
        // Smallest pixel count of a format that still covers the viewport
        if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int trackIndex = 0; trackIndex < groups.length; trackIndex++) {
                TrackFormat format = groups.formats[trackIndex];
                int width = format.width;
                if (width > 0) {
                    int height = format.height;
                    if (height > 0) {
                        int targetHeight;
                        int targetWidth;
                        // When orientation may change and the format's landscape or portrait shape
                        // differs from the viewport's, the target box is rotated by swapping its
                        // sides.
                        if (parameters.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                            targetHeight = viewportWidth;
                            targetWidth = viewportHeight;
                        } else {
                            targetWidth = viewportWidth;
                            targetHeight = viewportHeight;
                        }
                        // Cross-multiplying compares aspect ratios without floats: for a 1280x720
                        // format in a 1920x1080 box both products are 1382400, so the point
                        // becomes (1920, 1382400/1280 = 1080), the format scaled to fill the box.
                        int scaledWidth = width * targetHeight;
                        int scaledHeight = height * targetWidth;
                        Point point;
                        if (scaledWidth >= scaledHeight) {
                            point = new Point(targetWidth, NumberUtil.divide(scaledHeight, width));
                        } else {
                            point = new Point(NumberUtil.divide(scaledWidth, height), targetHeight);
                        }
                        int pixels = width * height;
                        // A 2% shortfall is tolerated: against (1920, 1080) the bounds are 1881
                        // and 1058, so 1920x1080 qualifies and its 2073600 pixels become the
                        // limit, while 1280x720 does not; the smallest qualifying format wins.
                        if (width >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                            maxPixels = pixels;
                        }
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        SelectionAttributes builder = CacheStore.newBuilder();
        for (int trackIndex = 0; trackIndex < groups.length; trackIndex++) {
            int pixelCount = groups.formats[trackIndex].getPixelCount();
            // With a limit set, formats reporting pixel count -1 are excluded; if no format
            // covered the viewport the limit stays MAX_VALUE and all pass.
            boolean withinLimit = maxPixels == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= maxPixels);
            int support = supports[trackIndex];
            builder.add(new VideoTrackInfo(index, groups, trackIndex, parameters, support, rendererSupport, withinLimit));
        }
        return builder.build();
    }

    @Override
    public void invoke(Object obj) {
        ActionHandler handler = (ActionHandler) obj;
        // Kinds 0 and 2 to 7 each call one typed handler method; kind 1 and every other value
        // reach the error branch.
        switch (this.kind) {
            case 0:
                handler.onSourceConfig((ActionContext) this.owner, (SourceConfig) this.arg);
                return;
            case 2:
                handler.onPlaybackInfo((ActionContext) this.owner, (PlaybackInfo) this.arg);
                return;
            case 3:
                handler.onLoaderConfig((ActionContext) this.owner, (LoaderConfig) this.arg);
                return;
            case 4:
                handler.onCounters((ActionContext) this.owner, (Counters) this.arg);
                return;
            case 5:
                handler.onCacheConfig((ActionContext) this.owner, (CacheConfig) this.arg);
                return;
            case 6:
                PositionInfo positionInfo = (PositionInfo) this.arg;
                handler.onPositionInfo((ActionContext) this.owner, positionInfo);
                int position = positionInfo.position;
                return;
            case 7:
                handler.onOutput((ActionContext) this.owner, this.arg);
                return;
            default:
                // arg must be an Exception here, otherwise the cast fails before the handler is
                // called.
                handler.onError((ActionContext) this.owner, (Exception) this.arg);
                return;
        }
    }

    @Override
    public SourceReader[] createSources(Uri uri, Map map) {
        SourceFactory factory = (SourceFactory) this.owner;
        TrackFormat format = (TrackFormat) this.arg;
        // Always returns one reader: a parser-backed one when the factory supports the format, or
        // else one that exposes the format alone.
        return new SourceReader[]{factory.parserFactory.supportsFormat(format) ? new ParserReader(factory.parserFactory.create(format), format) : new FormatOnlyReader(format)};
    }

    @Override
    public void dispatchEvents(Object obj, EventFlags flags) {
        ((ActionHandler) obj).onEvents((TrackSelector) this.arg, new PlaybackEvents(flags, ((EntryDispatcher) this.owner).contexts));
    }

    @Override
    public void startCache(boolean result) {
        // Kind 13 loads the file in arg on App's executor and reports the result through a
        // callback; any other kind saves the Config on the calling thread.
        switch (this.kind) {
            case 13:
                CacheLoader cacheLoader = (CacheLoader) this.owner;
                CacheLoadCallback callback = new CacheLoadCallback(cacheLoader, result);
                App.execute(new FileTask((File) this.arg, callback));
                return;
            default:
                ConfigTarget configTarget = (ConfigTarget) this.owner;
                configTarget.save((Config) this.arg);
                return;
        }
    }

    @Override
    public void writeMetrics(Object obj) {
        SourceEventListener listener = (SourceEventListener) obj;
        PlaybackEventHolder holder = (PlaybackEventHolder) this.owner;
        // Forwards the load data under the holder's window index and period id, so the listener
        // sees it tagged with the holder's own position in the timeline.
        listener.onMediaLoadData(holder.windowIndex, (PeriodId) holder.periodId, (LoadData) this.arg);
    }
}
