/*
 * Adapts one object to many callback interfaces from playback, input, networking and UI code. The
 * constructor fixes an integer kind and a target object. Each interface method casts the target to
 * the type that method needs. Methods shared by several call sites (invoke, releaseOutputBuffer,
 * onChanged, onItemInserted) switch on kind to pick the behaviour. Any other kind falls to their
 * default branch. Nothing is mutable after construction, so every call works only on the target
 * and the arguments it is given.
 */
package app.tv.callback;

import app.content.ContentInfoCompat;

import playback.TimeAdjuster;

import compat.ActivityResolver;

import extractor.StreamInfo;
import extractor.CommitContentListener;

import input.InputContent;

import collect.SelectionList;
import collect.Lists;
import collect.ListBuilder;

import selection.SelectionFactory;
import selection.SelectionParams;

import listeners.ItemListener;

import widget.ReceiverView;

import media.PlayerState;
import media.PlayerListener;
import media.VideoDimensions;
import media.PlayerCommands;
import media.TrackGroupInfo;
import media.StreamFormat;

import android.content.ClipData;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.media3.decoder.SimpleDecoderOutputBuffer;
import androidx.media3.decoder.VideoDecoderOutputBuffer;
import androidx.media3.decoder.av1.Gav1Decoder;
import androidx.media3.decoder.iamf.IamfDecoder;
import androidx.media3.extractor.text.CueEncoder;
import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Result;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.DetailActivity;
import com.fongmi.android.tv.ui.adapter.EpisodeAdapter;
import com.fongmi.android.tv.ui.adapter.SelectableAdapter;
import com.fongmi.android.tv.ui.custom.ProgressLayout;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import screens.VodFragment;

import util.MathUtil;
import util.BufferConsumer;
import util.ByteReader;

import traversal.TreeVisitor;

import okhttp3.AsyncDns;
import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

import app.tv.player.sm.R;

/**
 * Single callback object for several call sites; {@code kind} selects the behaviour
 * where one interface method serves more than one of them.
 */
public final class TvCallbackAdapter implements TimeAdjuster, BufferConsumer, Observer,
        SelectionFactory, CommitContentListener, TreeVisitor,
        androidx.media3.exoplayer.mediacodec.MediaCodecUtil.ScoreProvider, handlers.EventHandler,
        util.ResultCallback, ItemListener, Dns, EventListener.Factory {
    /**
     * Chooses the branch in the switching methods; a value no case lists takes the default branch
     * there and is ignored by all other methods.
     */
    public final int kind;
    /**
     * Held as Object and cast on each use; a target of the wrong type for the method called throws
     * ClassCastException at that cast.
     */
    public final Object target;

    public TvCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public long getAdjustedTimeUs(long timeUs) {
        // Worked example: timeUs 500000 at sampleRate 44100 gives 22050; a negative time gives 0,
        // and a time past the end gives totalSamples - 1.
        StreamInfo stream = (StreamInfo) this.target;
        // Microseconds to a sample index, kept inside the stream's range.
        return MathUtil.clamp(timeUs * stream.sampleRate / 1000000L, 0L,
                stream.totalSamples - 1L);
    }

    public boolean onCommitContent(ContentInfoCompat event, int flags, Bundle extras) {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean result = false;
        // Bit 1 of flags asks for read permission on the content; below API 25 that request is
        // skipped.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((InputContent) event.data).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // A failed permission request ends the call with false, before any content is
                // built or handed on.
                return result;
            }
            Parcelable parcelable = (Parcelable) ((InputContent) event.data).getContentUri();
            // Extras are copied into a new Bundle, or created when null, so the caller's bundle is
            // never changed by the key added next.
            if (extras == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContent info;
        // Wraps the content's description and URI as a single-item ClipData, which both builder
        // paths below share.
        ClipData data = new ClipData(((InputContent) event.data).getDescription(),
                new ClipData.Item((info = (InputContent) event.data).getUri()));
        viewcompat.ContentInfoBuilder builder;
        // API 31+ builds through ContentInfoCompat. Older levels fill the legacy builder's fields
        // directly. Source 2 is the input-method source in both paths.
        if (sdkInt >= 31) {
            builder = new ContentInfoCompat(data, 2);
        } else {
            compat.LegacyContentBuilder legacy = new compat.LegacyContentBuilder();
            builder = legacy;
            legacy.clipData = data;
            legacy.source = 2;
        }
        // The link URI and extras are set the same way whichever builder was chosen.
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(extras);
        viewcompat.ContentInfoHolder resolved = builder.toContentInfoCompat();
        // Returns true only when the resolver returns null for the built content; any non-null
        // return leaves the result false.
        if (ActivityResolver.resolve((ReceiverView) this.target, resolved) == null) {
            result = true;
        }
        return result;
    }

    @Override
    public void onPlaybackEvent(common.TreeNode event, int state) {}

    @Override
    public SelectionList createTrackSelection(int group, TrackGroupInfo definition, int[] tracks) {
        ListBuilder builder = Lists.getBuilder();
        // Builds one TrackEntry per index of the group, so tracks must have at least
        // definition.length entries or an ArrayIndexOutOfBoundsException is thrown; every entry
        // shares the same target as selection parameters.
        for (int i = 0; i < definition.length; i++) {
            int track = tracks[i];
            SelectionParams selector = (SelectionParams) this.target;
            builder.add(new selection.TrackEntry(group, definition, i, selector, track));
        }
        return builder.build();
    }

    @Override
    public EventListener create(Call call) {
        // Wraps the target listener as a factory and asks it for the listener of this call.
        return _UtilJvmKt.asFactory((EventListener) target).create(call);
    }

    @Override
    public void invoke(Object o) {
        PlayerListener listener = (PlayerListener) o;
        // Kinds 3 to 7 each forward one kind of player change; every other kind, including
        // unlisted ones, is treated as a video size change.
        switch (kind) {
            case 3:
                listener.onStateChanged((PlayerState) target);
                return;
            case 4:
                listener.onCommandsChanged((PlayerCommands) target);
                return;
            case 5:
                listener.onTextChanged((text.TextEvent) target);
                return;
            case 6:
                // Kind 6 unwraps the playback info and passes only the state held in its snapshot.
                listener.onStateChanged(((state.PlaybackInfo) target).snapshot.state);
                return;
            case 7:
                listener.onMetadataChanged((media.PlayerMetadata) target);
                return;
            default:
                listener.onVideoSizeChanged((VideoDimensions) target);
                return;
        }
    }

    @Override
    public List lookup(String hostname) throws java.net.UnknownHostException {
        // Combines the target's AsyncDns array into one Dns and delegates the lookup; resolution
        // failures surface as UnknownHostException.
        return AsyncDns.Companion.toDns((AsyncDns[]) target).lookup(hostname);
    }

    @Override
    public void onMediaItemsChanged(long timeUs, ByteReader callback) {
        // The track outputs passed on are read from the target's third field.
        extractor.TrackWriter.addTracks(timeUs, callback,
                (extractor.TrackOutputSink[]) ((android.support.v4.media.session.RoleHolder) target).third);
    }

    @Override
    public int getScore(Object o) {
        androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo = (androidx.media3.exoplayer.mediacodec.MediaCodecInfo) o;
        // Forces a NullPointerException when no codec info is given.
        codecInfo.getClass();
        StreamFormat format = (StreamFormat) this.target;
        String mimeType = format.sampleMimeType;
        String codecMime = codecInfo.mimeType;
        // Scores 1 only when the codec MIME equals the format's sample MIME or its alternative
        // MIME and the codec supports the format's profile and level; otherwise 0. Example: a
        // "video/hevc" codec for a "video/avc" format scores 0 without the profile check running,
        // while a matching "video/avc" codec that supports the level scores 1.
        return (!codecMime.equals(mimeType)
                && !codecMime.equals(androidx.media3.exoplayer.mediacodec.MediaCodecUtil.getAlternativeCodecMimeType(format))
                ? 0 : 1) == 0 || !codecInfo.isCodecProfileAndLevelSupported(format, false) ? 0 : 1;
    }

    @Override
    public void releaseOutputBuffer(playback.OutputBuffer buffer) {
        switch (kind) {
            case 0:
                ((Gav1Decoder) this.target).releaseOutputBuffer((VideoDecoderOutputBuffer) buffer);
                return;
            case 20:
                {
                    // Kind 20 returns a subtitle buffer to its decoder's pool: it is cleared
                    // first, then appended to the pool's available list so it can be handed out
                    // again.
                    cue.CueBuffer frame = (subtitle.SubtitleOutput) buffer;
                    subtitle.SubtitleDecoderBase pool = (subtitle.SubtitleDecoderBase) this.target;
                    pool.getClass();
                    frame.clear();
                    pool.available.add(frame);
                    return;
                }
            // Every kind other than 0 and 20 releases through the IAMF decoder.
            default:
                {
                    SimpleDecoderOutputBuffer outputBuffer = (SimpleDecoderOutputBuffer) buffer;
                    ((IamfDecoder) this.target).releaseOutputBuffer(outputBuffer);
                    return;
                }
        }
    }

    @Override
    public void onChanged(Object o) {
        switch (kind) {
            case 10:
                {
                    DetailActivity activity = (DetailActivity) this.target;
                    Result result = (Result) o;
                    int pageCount = DetailActivity.pageCount;
                    activity.getClass();
                    // An empty result closes the screen when it was started for a result by an
                    // activity whose short class name contains "CollectActivity"; otherwise the
                    // progress layout shows state 3.
                    if (result.getList().isEmpty()) {
                        if (activity.getCallingActivity() != null
                                && activity.getCallingActivity().getShortClassName().contains("CollectActivity")) {
                            activity.finish();
                        } else {
                            ((ProgressLayout) activity.binding.progressLayout).show(3);
                        }
                    } else {
                        // Only the first item of the result is shown; the intent extras "name" and
                        // "pic" are passed to the getters as fallbacks.
                        Vod vod = (Vod) result.getList().get(0);
                        ((ProgressLayout) activity.binding.progressLayout).show(1);
                        ((TextView) activity.binding.name)
                                .setText(vod.getVodName(activity.getIntent().getStringExtra("name")));
                        activity.setText((TextView) activity.binding.site,
                                R.string.detail_site,
                                config.SiteConfig.instance.getSite(activity.getIntent()
                                .getStringExtra("key")).getName());
                        activity.setText((TextView) activity.binding.content,
                                0, Html.fromHtml(vod.getVodContent()).toString());
                        activity.setText((TextView) activity.binding.director,
                                R.string.detail_director, Html.fromHtml(vod.getVodDirector()).toString());
                        helper.Helpers.load(vod.getVodName(),
                                vod.getVodPic(activity.getIntent().getStringExtra("pic")),
                                (ShapeableImageView) activity.binding.poster,
                                ImageView.ScaleType.CENTER, true);
                        SelectableAdapter flagAdapter = activity.flagAdapter;
                        List<Flag> vodFlags = vod.getVodFlags();
                        // The flag list is replaced in place rather than swapped, so the adapter
                        // keeps the same list object.
                        ArrayList flagItems = flagAdapter.items;
                        flagItems.clear();
                        flagItems.addAll(vodFlags);
                        flagAdapter.notifyItemChanged();
                        History history = History.find(activity.getKey());
                        activity.history = history;
                        // With no stored history for this key, a fresh one is filled from the
                        // current item, and findEpisode is run on its flags.
                        if (history == null) {
                            history = new History();
                            history.setKey(activity.getKey());
                            history.setCid(config.ConfigStore.getCid());
                            history.setVodPic(vod.getVodPic());
                            history.setVodName(vod.getVodName());
                            history.findEpisode(vod.getVodFlags());
                        }
                        activity.history = history;
                        // A non-empty "mark" extra overrides the history's remarks.
                        if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("mark"))) {
                            activity.history.setVodRemarks(activity.getIntent()
                                    .getStringExtra("mark"));
                        }
                        boolean empty = vod.getVodFlags().isEmpty();
                        ((RecyclerView) activity.binding.flagList).setVisibility(empty ? View.GONE : View.VISIBLE);
                        // With no flags, the flag list is hidden and an UpdateEvent(2, 0, -1) is
                        // posted instead of selecting a flag.
                        if (empty) {
                            bus.EventDispatcher.getInstance()
                                    .post(new events.UpdateEvent(2, 0, -1));
                        } else {
                            activity.onFlagChanged(activity.history.getFlag());
                            if (activity.history.isRevSort()) {
                                // Reverse sort flips every flag's episode list in place, and this
                                // runs after onFlagChanged. The episode adapter is then refilled
                                // from the activated flag, so it shows the reversed order and
                                // scrolls to the adapter's current position.
                                for (Flag flag : (ArrayList<Flag>) activity.flagAdapter.items) {
                                    Collections.reverse(flag.getEpisodes());
                                }
                                List<Episode> episodes = activity.flagAdapter.getActivated()
                                        .getEpisodes();
                                ((RecyclerView) activity.binding.episodeList)
                                        .setVisibility(!episodes.isEmpty() ? View.VISIBLE : View.GONE);
                                EpisodeAdapter episodeAdapter = activity.episodeAdapter;
                                List list = episodeAdapter.items;
                                list.clear();
                                list.addAll(episodes);
                                episodeAdapter.notifyItemChanged();
                                ((RecyclerView) activity.binding.episodeList)
                                        .scrollToPosition(activity.episodeAdapter.getPosition());
                            }
                        }
                    }
                    // The result's message is shown on both the empty and the non-empty path.
                    common.Notifier.showMessage(result.getMsg());
                    return;
                }
            case 18:
                {
                    Result result = (Result) o;
                    ((screens.ResultFragment) this.target).onResult(result);
                    return;
                }
            default:
                {
                    VodFragment fragment = (VodFragment) this.target;
                    Result result = (Result) o;
                    fragment.result = result;
                    SelectableAdapter adapter = fragment.classAdapter;
                    ArrayList<com.fongmi.android.tv.bean.Class> list = new ArrayList<>();
                    // Filters are attached to each type whose id has an entry in the result's
                    // filter map; types without one keep what they had.
                    for (com.fongmi.android.tv.bean.Class c : result.getTypes()) {
                        if (result.getFilters().containsKey(c.getTypeId())) {
                            c.setFilters((List) result.getFilters().get(c.getTypeId()));
                        }
                    }
                    // Keeps only types whose name matches a configured category, in category
                    // order. Example: categories [Movie, TV] and types [TV, Anime, Movie] give
                    // [Movie, TV], with Anime dropped. A type whose name appears under two
                    // categories is added twice.
                    for (String s : config.SiteConfig.instance.getConfig()
                            .getCategories()) {
                        for (com.fongmi.android.tv.bean.Class c : result.getTypes()) {
                            if (s.equals(c.getTypeName())) {
                                list.add(c);
                            }
                        }
                    }
                    result.setTypes(list);
                    ArrayList classItems = adapter.items;
                    classItems.clear();
                    classItems.addAll(result.getTypes());
                    // When the result carries items, a synthetic "home" class is put first, ahead
                    // of the configured categories.
                    if (result.getList().size() > 0) {
                        com.fongmi.android.tv.bean.Class c = new com.fongmi.android.tv.bean.Class();
                        c.setTypeName(helper.Helpers.getString(R.string.vod_home));
                        c.setTypeId("home");
                        classItems.add(0, c);
                    }
                    // The first class, home or not, starts activated; with no classes nothing is
                    // activated.
                    if (classItems.size() > 0) {
                        ((com.fongmi.android.tv.bean.Class) classItems.get(0)).setActivated(true);
                    }
                    adapter.notifyItemChanged();
                    paging.PageAdapter pagerAdapter = fragment.binding.pager.getAdapter();
                    // The adapter's own observer is notified while holding the adapter's lock; the
                    // registered observers are notified after the lock is released.
                    synchronized (pagerAdapter) {
                        DataSetObserver observer = pagerAdapter.observer;
                        if (observer != null) {
                            observer.onChanged();
                        }
                    }
                    pagerAdapter.observable.notifyChanged();
                    // The pager is reset to page 0 after its data changed, and the empty view
                    // shows only when no class survived the filtering.
                    fragment.setPage(0);
                    ((ProgressBar) fragment.binding.progress.bar).setVisibility(View.GONE);
                    fragment.binding.empty.setVisibility(fragment.classAdapter.items
                            .size() == 0 ? View.VISIBLE : View.GONE);
                    return;
                }
        }
    }

    @Override
    public void appendTo(common.TreeNode event, int index) {
        // Appends the node's text to the target builder; index is not used.
        common.TextAppender.append(event, (StringBuilder) target);
    }

    @Override
    public void showDimmedDialog(boolean show) {
        screens.HostFragment fragment = (screens.HostFragment) this.target;
        fragment.getClass();
        // Only true builds and shows a dialog, with dimming set to zero; false does nothing and
        // closes no dialog already shown.
        if (show) {
            dialogs.DialogBuilder dialog = new dialogs.DialogBuilder(fragment);
            dialog.dialog.getWindow().setDimAmount(0.0F);
            dialog.dialog.show();
        }
    }

    @Override
    public void onItemInserted(Object o) {
        cue.CueEvent event = (cue.CueEvent) o;
        switch (kind) {
            case 21:
                {
                    cue.CueMerger fragment = (cue.CueMerger) this.target;
                    fragment.getClass();
                    // Kind 21 encodes the cue content with its duration and always queues it in
                    // pending.
                    cue.CueItem item = new cue.CueItem(event.startTimeUs,
                            CueEncoder.encode(event.content, event.duration));
                    fragment.pending.add(item);
                    long timeout = fragment.startTimeUs;
                    // Long.MIN_VALUE + 1 marks an unset start time.
                    if (timeout == -9223372036854775807L || event.startTimeUs >= timeout) {
                        fragment.output(item);
                    }
                    return;
                }
            default:
                ((ListBuilder) this.target).add(event);
                return;
        }
    }
}
