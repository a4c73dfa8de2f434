/*
 * Holds three untyped slots, first, second and third, whose contents depend on the constructor
 * used, and implements many unrelated roles over them. These roles include spider creation and
 * proxy dispatch across JS, Python and jar loaders; emoji matching with glyph checks; DRM manager
 * creation and caching; subtitle cue lookup by time; image type and orientation probing; extractor
 * sniffing; object pooling; a symbol cache backed by a trie; and a file download that reports
 * progress. Each method casts the slots back to the types its own constructor stored there.
 * Calling a method on an instance built by a different constructor therefore fails with a
 * ClassCastException or a NullPointerException.
 */
package shared;

import tasks.CallbackRunnable;
import tasks.SortComparator;

import multimap.MetadataTable;

import task.ExtractorFactory;
import task.ExtractorTarget;
import task.SeekIndex;
import task.StreamExtractor;
import task.StreamInput;
import task.TrackWriter;

import ui.Configs;
import ui.LiveConfig;

import mediahandler.FixedList;
import mediahandler.ListBuilder;
import mediahandler.ListViews;
import mediahandler.RegularList;

import js.JsLoader;

import cipher.DrmConfig;
import cipher.FormatBuilder;
import cipher.MediaConstants;
import cipher.MediaEntry;
import cipher.MimeUtil;
import media.TrackFormat;
import cipher.Transformer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.support.v4.media.session.RoleHolder;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback;
import androidx.emoji2.text.EmojiProcessor.ProcessorSm;
import androidx.emoji2.text.EmojiSpan;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderNull;
import com.google.android.material.button.MaterialButton;

import dalvik.system.DexClassLoader;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;

import master.flame.danmaku.ui.widget.DanmakuView;

import bitmap.BitmapHandle;
import bitmap.BufferedImageStream;
import bitmap.ImageSource;

import progressive.ExtractorSink;

import text.Bindable;
import text.MatchGroupList;

import subtitle.SubtitleParserFactory;
import subtitle.SubtitleTimeline;
import subtitle.TranscodingTrackOutput;

import bytestream.ByteBuffer2;
import mediautil.Checks;
import mediautil.MediaUtil;
import mediautil.TimestampMapper;

import symbols.IndexedSymbol;
import symbols.LiteralSymbol;
import symbols.NamedSymbol;
import symbols.QualifiedSymbol;
import symbols.Symbol;

import actions.ActionClickListener;

import load.HeaderParser;
import load.LoadOptions;

import reader.SectionReader;
import reader.TrackIds;

import drm.DefaultDrmManager;
import drm.DrmCallback;
import drm.DrmManager;

import transcode.BitmapTranscoder;
import transcode.GifTranscoder;
import transcode.Transcoder;

import pool.ObjectPool;

import jar.JarLoader;

import support.HttpSourceFactory;
import support.TextJoiner;

import local.LocalDrmCallback;

import provider.FactoryProvider;

import webvtt.CueInfo;

import cues.TextCue;
import cues.TextCueBuilder;

import pools.ItemFactory;
import pools.PoolItem;

import helper.AnimatedDrawable;
import helper.ValueNode;

import core.ObjectPair;
import core.SimplePool;

import paint.PaintApi;
import paint.PaintHelper;

import bytes.BufferStream;
import bytes.ByteBuffers;
import bytes.Requirements;

import cache.BitmapCache;
import cache.BytePool;

import header.HeaderUtils;

import lookup.StringTrie;
import lookup.TrieNode;
import lookup.ViewFinder;

import host.DaylightState;
import app.mediahandler.HostActivity;

import databinding.ActionBinding;

import androidx.appcompat.app.AlertDialog;

import compat.Api33Callback;
import compat.Api34Callback;
import compat.BackHandler;

import delegate.DelegateTarget;

import audio.CapabilitiesReceiver;
import audio.RoutingListener;

import app.ui.ActionTask;

import progress.ProgressRunnable;

import http.HttpClient;

import checks.NullChecks;

import upstream.DataSourceReader;

import engine.GifResourceTranscoder;
import engine.PooledBitmaps;
import engine.ResourceRef;

import encode.BitmapBytesTranscoder;

import base.SpiderSource;

import debug.DebugFlags;

import logger.TaggedLog;

import error.ParsingException;

import okhttp3.Response;

import syl.player.client.sm.R;

public class DeviceAdapterHolder implements Transcoder, SubtitleTimeline, ImageSource,
        Bindable, ExtractorTarget, SectionReader, ObjectPool {
    public static DeviceAdapterHolder instance;
    // Selects which of the merged behaviours this instance provides.
    public final int kind;
    /**
     * Generic slots that every method casts back to a concrete type. For example, the kind-19
     * symbol cache keeps a HashMap, a StringTrie and an ArrayList here, while the kind-2 cue
     * timeline keeps a cue list, a start/end time array and a sorted time array.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Stores the three slots exactly as given, without checks. The caller must pass objects of the
     * types that this kind's methods cast to.
     */
    public DeviceAdapterHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Resolves the spider for a request map by its "siteKey" entry. A map without the key yields
     * SpiderNull. Otherwise a non-empty site takes precedence over a non-empty live entry, and
     * SpiderNull is returned when neither is non-empty.
     */
    public static Spider getSpider(Map map) {
        if (!map.containsKey("siteKey")) {
            return new SpiderNull();
        }
        LiveConfig liveConfig = Configs.LIVE;
        String s = (String) map.get("siteKey");
        // The position is found by list equality against Live.get(s). An index of -1 means no
        // configured live matches, so an empty Live is used and can never win the isEmpty test
        // below.
        int indexOf = liveConfig.getLives().indexOf(Live.get(s));
        Live live;
        if (indexOf == -1) {
            live = new Live();
        } else {
            live = (Live) liveConfig.getLives().get(indexOf);
        }
        // The site is looked up with the same key as the live entry and is checked first, so a key
        // naming both returns the site's spider.
        Site site = config.SiteConfig.instance.getSite((String) map.get("siteKey"));
        if (!site.isEmpty()) {
            return site.spider();
        }
        if (!live.isEmpty()) {
            return live.spider();
        }
        return new SpiderNull();
    }

    /**
     * Deletes a whole emoji span in one key press, instead of deleting a single char. It acts only
     * when no modifier keys are held and the selection is a collapsed cursor. It returns true only
     * when a span was removed, so the caller's default delete handling runs otherwise.
     */
    public static boolean delete(Editable editable, KeyEvent event, boolean forward) {
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            EmojiSpan[] spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
            if (spans != null && spans.length > 0) {
                for (EmojiSpan span : spans) {
                    int spanStart = editable.getSpanStart(span);
                    int spanEnd = editable.getSpanEnd(span);
                    // A span matches in three cases: a forward delete with the cursor at the span
                    // start, a backspace with the cursor at the span end, or the cursor strictly
                    // inside the span. For example, with a span covering [3,5) and a backspace at
                    // 5, chars 3 to 5 are removed. The first matching span wins.
                    if (forward && spanStart == selectionStart || !forward && spanEnd == selectionStart
                            || selectionStart > spanStart && selectionStart < spanEnd) {
                        editable.delete(spanStart, spanEnd);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds a DRM manager from a config. A license URI whose text starts with "http" gets an HTTP
     * callback that carries the config's request headers. Any other license text, including a
     * missing URI, is turned into bytes and handed to a local callback as a fixed payload.
     */
    public static DefaultDrmManager createDrmManager(DrmConfig config) {
        HttpSourceFactory sourceFactory = new HttpSourceFactory();
        Uri licenseUri = config.licenseUri;
        String license;
        if (licenseUri == null) {
            license = "";
        } else {
            license = licenseUri.toString();
        }
        DrmCallback callback;
        if (license.startsWith("http")) {
            String url = config.licenseUri.toString();
            RoleHolder httpCallback = new RoleHolder(url, sourceFactory);
            Iterator iterator = config.headers.entrySet().unmodifiableIterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // The getClass calls throw a NullPointerException on a null header key or value
                // before it is stored.
                key.getClass();
                value.getClass();
                // Headers are written under the lock of the callback's header map, so they go in
                // one at a time.
                synchronized ((HashMap) httpCallback.second) {
                    ((HashMap) httpCallback.second).put(key, value);
                }
            }
            callback = httpCallback;
        } else {
            byte[] payload = license.getBytes();
            LocalDrmCallback localCallback = new LocalDrmCallback();
            payload.getClass();
            localCallback.payload = payload;
            callback = localCallback;
        }
        HashMap map = new HashMap<>();
        UUID defaultUuid = MediaConstants.DEFAULT_UUID;
        FactoryProvider provider = new FactoryProvider();
        UUID scheme = config.scheme;
        scheme.getClass();
        boolean multiSession = config.multiSession;
        // Each session track type must be 1 or 2. Any other value makes checkArgument throw before
        // the manager is built.
        int[] is = com.google.common.primitives.Ints.toArray(config.sessionTrackTypes);
        for (int i : is) {
            Checks.checkArgument(i == 2 || i == 1);
        }
        // The manager receives its own copy of the track-type array and of the offline key set id,
        // so later changes to the config's data do not reach it.
        int[] is1 = is.clone();
        DefaultDrmManager manager = new DefaultDrmManager(scheme, callback, map, is1, multiSession, provider);
        byte[] bs = config.keySetId;
        byte[] bs1 = bs != null ? Arrays.copyOf(bs, bs.length) : null;
        // The offline key set id may only be set while the manager has no sessions; here that
        // holds because the manager was just created.
        Checks.checkState(manager.sessions.isEmpty());
        manager.offlineKeySetId = bs1;
        return manager;
    }

    private final void noOp() {}

    private final void noOperation() {}

    /**
     * Dispatches a local proxy request by the map's "do" value. "js" goes to the JS loader in
     * third, "py" goes to the Python loader in second, and anything else goes to the jar loader in
     * first. Every failure is logged or printed and swallowed, so callers get null instead of an
     * exception.
     */
    public Object[] proxyLocal(Map map) {
        boolean equals = "js".equals(map.get("do"));
        Object[] os = null;
        if (equals) {
            JsLoader jsLoader = (JsLoader) third;
            jsLoader.getClass();
            try {
                if (!map.containsKey("siteKey")) {
                    // Without a siteKey, the spider registered under the loader's recent key (set
                    // by setRecent) answers. If none is registered, the lookup returns null, the
                    // call throws, and the result stays null.
                    os = ((Spider) ((ConcurrentHashMap) jsLoader.spiders)
                            .get((String) jsLoader.recent)).proxyLocal(map);
                } else {
                    SpiderSource.INSTANCE.getClass();
                    os = getSpider(map).proxyLocal(map);
                }
            } catch (Throwable e) {
                if (DebugFlags.isEnabled()) {
                    TaggedLog.tag("Js-Throwable")
                            .error(e, e.getMessage());
                }
                e.printStackTrace();
            }
            return os;
        }
        if ("py".equals(map.get("do"))) {
            RoleHolder pyLoader = (RoleHolder) this.second;
            pyLoader.getClass();
            try {
                if (!map.containsKey("siteKey")) {
                    os = ((Spider) ((ConcurrentHashMap) pyLoader.first)
                            .get((String) pyLoader.second)).proxyLocal(map);
                } else {
                    SpiderSource.INSTANCE.getClass();
                    os = getSpider(map).proxyLocal(map);
                }
            } catch (Throwable e) {
                if (DebugFlags.isEnabled()) {
                    TaggedLog.tag("Python-Throwable")
                            .error(e, e.getMessage());
                }
                e.printStackTrace();
            }
            return os;
        }
        JarLoader jarLoader = (JarLoader) this.first;
        jarLoader.getClass();
        try {
            // The jar path looks up a cached reflective Method keyed by the MD5 of the recent jar
            // string. It invokes the method with a null receiver, so the method must be static. No
            // entry leaves the result null.
            Method method = (Method) ((ConcurrentHashMap) jarLoader.methods)
                    .get(com.github.catvod.utils.Hash.md5((String) jarLoader.recent));
            if (method != null) {
                os = (Object[]) method.invoke(null, map);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return os;
    }

    /**
     * Scans code points from start to end through the emoji metadata trie and reports each
     * completed emoji to the callback. The scan stops after maxCount matches, or as soon as
     * handleEmoji returns false. The result comes from callback.getResult().
     */
    public Object process(CharSequence sequence, int start, int end, int maxCount, boolean replaceAll,
            EmojiProcessCallback callback) {
        // The root of the emoji trie is read from the spiders field of the loader held in second.
        MetadataRepo.Node root = (MetadataRepo.Node) ((JarLoader) second).spiders;
        ProcessorSm state = new ProcessorSm();
        state.mState = 1;
        state.mRootNode = root;
        state.mCurrentNode = root;
        // start must be a valid index into the sequence, or codePointAt throws.
        int codePoint = Character.codePointAt(sequence, start);
        int matched = 0;
        boolean keepGoing = true;
        int current = start;
        while (current < end && matched < maxCount && keepGoing) {
            SparseArray children = state.mCurrentNode.mChildren;
            MetadataRepo.Node node;
            if (children == null) {
                node = null;
            } else {
                node = (MetadataRepo.Node) children.get(codePoint);
            }
            // 1: reset and advance, 2: keep walking, 3: an emoji ends here
            int action;
            // Outside a walk, a code point with a child node starts a walk at depth 1. A code
            // point without a child resets the state and moves on by one code point.
            if (state.mState != 2) {
                if (node == null) {
                    state.reset();
                    action = 1;
                } else {
                    state.mState = 2;
                    state.mCurrentNode = node;
                    state.mCurrentDepth = 1;
                    action = 2;
                }
            } else if (node != null) {
                state.mCurrentNode = node;
                state.mCurrentDepth++;
                action = 2;
            } else if (codePoint == 65038) {
                state.reset();
                action = 1;
            } else if (codePoint != 65039) {
                MetadataRepo.Node currentNode = state.mCurrentNode;
                if (currentNode.mData != null) {
                    if (state.mCurrentDepth == 1) {
                        if (!state.shouldUseEmojiPresentationStyleForSingleCodepoint()) {
                            state.reset();
                            action = 1;
                        } else {
                            state.mFlushNode = state.mCurrentNode;
                            state.reset();
                            action = 3;
                        }
                    } else {
                        state.mFlushNode = currentNode;
                        state.reset();
                        action = 3;
                    }
                } else {
                    state.reset();
                    action = 1;
                }
            } else {
                action = 2;
            }
            state.mLastCodepoint = codePoint;
            if (action != 1) {
                if (action == 2) {
                    // Action 2 moves current but not start, so start keeps marking where the
                    // candidate emoji began.
                    current = Character.charCount(codePoint) + current;
                    if (current < end) {
                        codePoint = Character.codePointAt(sequence, current);
                    }
                    continue;
                }
                if (action != 3) {
                    continue;
                }
                // Action 3 does not move current. After start = current, the code point that ended
                // the emoji is examined again from the root. The match is reported when replaceAll
                // is set, or when hasGlyph says the system font cannot already draw it.
                if (replaceAll || !hasGlyph(sequence, start, current,
                        state.mFlushNode.mData)) {
                    keepGoing = callback.handleEmoji(sequence, start, current,
                            state.mFlushNode.mData);
                    matched++;
                }
            } else {
                // A failed walk restarts one code point after the old start, not at current. For
                // example, if two code points were walked and the third had no child, scanning
                // resumes at the second code point.
                current = Character.charCount(Character.codePointAt(sequence, start)) + start;
                if (current < end) {
                    codePoint = Character.codePointAt(sequence, current);
                }
            }
            start = current;
        }
        // Handles a walk that is still open when the range ends, applying the same depth,
        // presentation, count and glyph rules as the in-loop match.
        if (state.mState == 2
                && state.mCurrentNode.mData != null
                && (state.mCurrentDepth > 1 || state.shouldUseEmojiPresentationStyleForSingleCodepoint()) && matched < maxCount && keepGoing && (replaceAll
                || !hasGlyph(sequence, start, current,
                state.mCurrentNode.mData))) {
            callback.handleEmoji(sequence, start, current,
                    state.mCurrentNode.mData);
        }
        return callback.getResult();
    }

    /**
     * Non-text tracks (type other than 3) are forwarded straight to the wrapped target. Text
     * tracks are wrapped once per id in a TranscodingTrackOutput that uses the parser factory in
     * second. The wrapper is cached in the sparse array in third, so repeated calls for one id
     * return the same wrapper.
     */
    @Override
    public TrackWriter track(int id, int type) {
        ExtractorTarget delegate = (ExtractorTarget) this.first;
        if (type != 3) {
            return delegate.track(id, type);
        }
        SparseArray outputs = (SparseArray) third;
        TranscodingTrackOutput existing = (TranscodingTrackOutput) outputs.get(id);
        if (existing != null) {
            return existing;
        }
        TranscodingTrackOutput created = new TranscodingTrackOutput(delegate.track(id, type),
                (SubtitleParserFactory) second);
        outputs.put(id, created);
        return created;
    }

    /**
     * Returns the index of the symbol stored in the trie under s, or -1 when the trie has no
     * entry.
     */
    public int indexOf(String s) {
        IndexedSymbol symbol = (IndexedSymbol) ((StringTrie) second)
                .get(s);
        return symbol == null ? -1 : symbol.index;
    }

    /**
     * Answers whether the font can draw the emoji text and caches the answer in the low two bits
     * of data.mCache: 0 means unknown, 1 means no glyph, 2 means glyph found. Bit 4 is kept. For
     * example, mCache 4 with a glyph found becomes 6, and (6 & 3) == 2 gives true.
     */
    public boolean hasGlyph(CharSequence sequence, int start, int end, TypefaceEmojiRasterizer data) {
        if ((data.mCache & 3) == 0) {
            androidx.emoji2.text.DefaultGlyphChecker checker = (androidx.emoji2.text.DefaultGlyphChecker) third;
            MetadataTable table = data.getMetadataItem();
            // Reads the short stored in the metadata table's field slot 8. When that field is
            // absent, the offset is 0 and the value defaults to 0.
            int offset = table.fieldOffset(8);
            short sdkAdded = offset != 0
                    ? ((ByteBuffer) table.buffer).getShort(offset + table.position)
                    : (short) 0;
            checker.getClass();
            int sdk = Build.VERSION.SDK_INT;
            boolean glyphFound;
            check: {
                // On API 23 and above the glyph is always probed. Below that it is probed only
                // when sdkAdded is not above the running SDK; otherwise it counts as missing.
                if (sdk >= 23 || sdkAdded <= sdk) {
                    ThreadLocal builders = androidx.emoji2.text.DefaultGlyphChecker.sStringBuilder;
                    if (builders.get() == null) {
                        builders.set(new StringBuilder());
                    }
                    StringBuilder builder = (StringBuilder) builders.get();
                    // The per-thread builder is reused, so it is cleared before the chars between
                    // start and end are copied in.
                    builder.setLength(0);
                    for (; start < end; start++) {
                        builder.append(sequence.charAt(start));
                    }
                    Paint paint = checker.mTextPaint;
                    String s1 = builder.toString();
                    ThreadLocal rectPairs = PaintHelper.RECT_PAIRS;
                    if (Build.VERSION.SDK_INT >= 23) {
                        glyphFound = PaintApi.hasGlyph(paint, s1);
                    } else {
                        int length = s1.length();
                        // A lone whitespace char counts as drawable without measuring.
                        if (length != 1 || !Character.isWhitespace(s1.charAt(0))) {
                            float missingWidth = paint.measureText("\udb3f\udffd");
                            float letterWidth = paint.measureText("m");
                            float textWidth = paint.measureText(s1);
                            float f = 0.0F;
                            // Below API 23 the decision uses widths. Zero width means no glyph.
                            // For several code points, a width above two "m" widths means no
                            // glyph, and so does a width at least the sum of the separate parts.
                            // For example, parts of 10 each measuring 20 together fail, while 12
                            // together passes.
                            if (textWidth == 0.0F) {
                                glyphFound = false;
                            } else {
                                if (s1.codePointCount(0, s1.length()) > 1) {
                                    if (textWidth > letterWidth * 2.0F) {
                                        glyphFound = false;
                                        break check;
                                    }
                                    int i3;
                                    for (int i4 = 0; i4 < length; i4 = i3) {
                                        i3 = Character.charCount(s1.codePointAt(i4)) + i4;
                                        f += paint.measureText(s1, i4, i3);
                                    }
                                    if (textWidth >= f) {
                                        glyphFound = false;
                                        break check;
                                    }
                                }
                                // When the width equals that of the fixed probe string, bounds are
                                // compared as well. The text counts as drawable only if its bounds
                                // differ from the probe's.
                                if (textWidth == missingWidth) {
                                    ThreadLocal pairs = PaintHelper.RECT_PAIRS;
                                    // The rect pair is cached per thread and emptied before reuse,
                                    // so earlier bounds never leak into this comparison.
                                    ObjectPair pair = (ObjectPair) pairs.get();
                                    if (pair == null) {
                                        pair = new ObjectPair(new Rect(), new Rect());
                                        pairs.set(pair);
                                    } else {
                                        pair.first.setEmpty();
                                        pair.second.setEmpty();
                                    }
                                    Rect missingBounds = pair.first;
                                    paint.getTextBounds("\udb3f\udffd", 0, 2, missingBounds);
                                    Rect textBounds = pair.second;
                                    paint.getTextBounds(s1, 0, length, textBounds);
                                    glyphFound = !missingBounds.equals(textBounds);
                                } else {
                                    glyphFound = true;
                                }
                            }
                        } else {
                            glyphFound = true;
                        }
                    }
                } else {
                    glyphFound = false;
                }
            }
            int flags = data.mCache & 4;
            data.mCache = glyphFound ? flags | 2 : flags | 1;
        }
        return (data.mCache & 3) == 2;
    }

    /**
     * Bitmap drawables are wrapped with the pool held in first and passed to the bitmap transcoder
     * in second. Animated drawables go to the GIF transcoder in third with the original resource.
     * Any other drawable yields null.
     */
    @Override
    public ResourceRef transcode(ResourceRef resource,
            LoadOptions options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapHandle handle = BitmapHandle.obtain(((BitmapDrawable) drawable)
                    .getBitmap(), (BitmapCache) first);
            return ((BitmapTranscoder) second).transcode(handle, options);
        }
        if (drawable instanceof AnimatedDrawable) {
            return ((GifTranscoder) third).transcode(resource, options);
        }
        return null;
    }

    /**
     * Prepares the target file, fetches the URL held in second, and streams the body into the
     * file. When a callback is set, success posts ActionTask 1 and any exception posts a
     * CallbackRunnable carrying the exception.
     */
    public void download() {
        com.bumptech.glide.manager.Updater callback = (com.bumptech.glide.manager.Updater) third;
        try {
            com.github.catvod.utils.Paths.prepare((File) first);
            Response response = HttpClient.newCall((String) second)
                    .execute();
            // A missing Content-Length header falls back to "1" as the total. A non-numeric header
            // makes parseDouble throw, which is caught below and reported through the callback.
            write(response.body().byteStream(), Double.parseDouble(response.header("Content-Length", "1")));
            if (callback != null) {
                App.post(new ActionTask(this, 1));
            }
        } catch (Exception e) {
            if (callback != null) {
                App.post(new CallbackRunnable(this, e, 25));
            }
        }
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        // Kind 9 decodes from the byte buffer in first after rewinding it. Every other kind
        // decodes from the file descriptor in third, rewound by the rewinder, so each decode
        // starts at offset 0.
        switch (kind) {
            case 9:
                {
                    ByteBuffer buffer = ByteBuffers.rewind((ByteBuffer) first);
                    return BitmapFactory.decodeStream(new BufferStream(buffer), null, options);
                }
            default:
                return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) third).rewindAndGet()
                        .getFileDescriptor(), null, options);
        }
    }

    /**
     * Returns a cached or newly built spider for a site. ".py" is tested first, then ".js", then
     * the "csp_" prefix, and any other api yields SpiderNull. A failure during creation returns
     * SpiderNull without caching it, so a later call tries again.
     */
    public Spider createSpider(String key, String api, String ext, String jar) {
        boolean contains = api.contains(".js");
        boolean contains1 = api.contains(".py");
        boolean startsWith = api.startsWith("csp_");
        if (contains1) {
            RoleHolder pyLoader = (RoleHolder) this.second;
            ConcurrentHashMap pySpiders = (ConcurrentHashMap) pyLoader.first;
            Spider spider;
            try {
                if (pySpiders.containsKey(key)) {
                    spider = (Spider) pySpiders.get(key);
                } else {
                    // A new Python spider comes from a reflective call to spider(Context, String)
                    // on the loader object in the Python holder's third slot. It is initialised
                    // with ext and cached under key.
                    spider = (Spider) pyLoader.third.getClass()
                            .getMethod("spider", Context.class, String.class)
                            .invoke(pyLoader.third, App.instance, api);
                    spider.init(App.instance, ext);
                    pySpiders.put(key, spider);
                }
            } catch (Throwable e) {
                if (DebugFlags.isEnabled()) {
                    TaggedLog.tag("Python-Throwable")
                            .error(e, e.getMessage());
                }
                e.printStackTrace();
                spider = new SpiderNull();
            }
            return spider;
        }
        if (contains) {
            ConcurrentHashMap jsSpiders = (ConcurrentHashMap) ((JsLoader) third).spiders;
            Spider spider;
            try {
                if (jsSpiders.containsKey(key)) {
                    spider = (Spider) jsSpiders.get(key);
                } else {
                    // A new JS spider is built from key and api, initialised with ext, and cached
                    // under key.
                    com.fongmi.quickjs.crawler.Spider jsSpider = new com.fongmi.quickjs.crawler.Spider(key, api);
                    jsSpider.init(App.instance, ext);
                    jsSpiders.put(key, jsSpider);
                    spider = jsSpider;
                }
            } catch (Throwable e) {
                if (DebugFlags.isEnabled()) {
                    TaggedLog.tag("Js-Throwable")
                            .error(e, e.getMessage());
                }
                e.printStackTrace();
                spider = new SpiderNull();
            }
            return spider;
        }
        if (startsWith) {
            JarLoader jarLoader = (JarLoader) this.first;
            jarLoader.getClass();
            Spider spider;
            Throwable e;
            load: {
                String jarKey;
                String spiderKey;
                try {
                    // Jar spiders are cached under the MD5 of the jar string plus the site key, so
                    // one key used with two jars gives two separate spiders.
                    jarKey = com.github.catvod.utils.Hash.md5(jar);
                    spiderKey = jarKey + key;
                } catch (Throwable e1) {
                    e = e1;
                    break load;
                }
                ConcurrentHashMap jarSpiders = (ConcurrentHashMap) jarLoader.spiders;
                try {
                    if (jarSpiders.containsKey(spiderKey)) {
                        return (Spider) jarSpiders.get(spiderKey);
                    }
                } catch (Throwable e1) {
                    e = e1;
                    break load;
                }
                ConcurrentHashMap loaders = (ConcurrentHashMap) jarLoader.loaders;
                try {
                    // Each jar is loaded once per MD5 key. Later spiders from that jar reuse its
                    // class loader.
                    if (!loaders.containsKey(jarKey)) {
                        jarLoader.load(jarKey, jar);
                    }
                    spider = (Spider) ((DexClassLoader) loaders.get(jarKey))
                            .loadClass("com.github.catvod.spider." + api.split("csp_")[1]).newInstance();
                    spider.init(App.instance, ext);
                    jarSpiders.put(spiderKey, spider);
                    return spider;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            e.printStackTrace();
            spider = new SpiderNull();
            return spider;
        }
        return new SpiderNull();
    }

    /**
     * Marks pooled items as recycled before handing them back to the pool in third, and returns
     * the pool's answer. Unless the resetter's kind is 11, the object is cleared as a List, so for
     * other kinds it must be a List.
     */
    public boolean release(Object o) {
        if (o instanceof PoolItem) {
            ((PoolItem) o).getStateVerifier().recycled = true;
        }
        switch (((com.bumptech.glide.util.pool.FactoryPools.Resetter) second).kind) {
            case 11:
                break;
            default:
                ((List) o).clear();
                break;
        }
        return ((SimplePool) third).release(o);
    }

    /**
     * Returns the cues active at timeUs. Cue i is active when times[2i] <= timeUs < times[2i+1].
     * For example, with times [0,1000, 500,2000] and timeUs 1000, only the second cue is returned,
     * because the first cue's end is exclusive.
     */
    @Override
    public List getCues(long timeUs) {
        ArrayList list = new ArrayList<>();
        ArrayList unplaced = new ArrayList<>();
        int i = 0;
        int i1 = 0;
        while (true) {
            List cueInfos = (List) this.first;
            if (i1 >= cueInfos.size()) {
                break;
            }
            int i2 = i1 * 2;
            long[] times = (long[]) this.second;
            if (times[i2] <= timeUs) {
                i2++;
                if (timeUs < times[i2]) {
                    CueInfo info = (CueInfo) cueInfos.get(i1);
                    TextCue cue = info.cue;
                    // Cues whose line equals -Float.MAX_VALUE are held back and given lines after
                    // the others are collected.
                    if (cue.line == -3.4028235E38F) {
                        unplaced.add(info);
                    } else {
                        list.add(cue);
                    }
                }
            }
            i1++;
        }
        // The held-back cues are ordered by the comparator, then given lines -1, -2, and so on,
        // with lineType 1. For example, two such cues get lines -1 and -2.
        Collections.sort(unplaced, new SortComparator(4));
        for (; i < unplaced.size(); i++) {
            TextCueBuilder builder = ((CueInfo) unplaced.get(i)).cue
                    .toBuilder();
            builder.line = -1 - i;
            builder.lineType = 1;
            list.add(builder.build());
        }
        return list;
    }

    // Walks the trie over the given bytes and returns the symbol stored for the match, if any.
    public IndexedSymbol lookup(byte[] bs, int offset, int length) {
        // Children are bucketed by char modulo the trie width, and nodes sharing a bucket are
        // chained through next. A node covers a run of chars, and charIndex tracks the position
        // within that run; -1 means the run is complete. Matching also accepts altChars when the
        // trie ignores case.
        StringTrie trie = (StringTrie) this.second;
        TrieNode node = trie.root;
        int consumed = 0;
        int charIndex = -1;
        scan: while (true) {
            if (consumed < length) {
                // Bytes above 127 sign-extend, so they become chars 0xFF80 to 0xFFFF rather than
                // 0x80 to 0xFF.
                char c = (char) bs[offset + consumed];
                if (charIndex == -1) {
                    TrieNode[] children = node.children;
                    TrieNode child;
                    if (children == null) {
                        child = null;
                    } else {
                        child = children[c % trie.width];
                    }
                    // When a later byte has no child, the loop stops on the last fully matched
                    // node and returns whatever that node holds. The remaining bytes are not
                    // checked.
                    if (child == null && consumed > 0) {
                        break;
                    }
                    node = child;
                    charIndex = 0;
                }
                for (; node != null; node = node.next) {
                    char[] chars = node.chars;
                    if (chars[charIndex] == c
                            || trie.ignoreCase && node.altChars[charIndex] == c) {
                        charIndex++;
                        if (charIndex == chars.length) {
                            charIndex = -1;
                        }
                        consumed++;
                        continue scan;
                    }
                    // A mismatch partway through a node's run fails the lookup. At the run's first
                    // char, the next node in the chain is tried instead.
                    if (charIndex > 0) {
                        break;
                    }
                }
            } else if (charIndex <= 0 && (node == null || node.key != null)) {
                break;
            }
            node = null;
            break;
        }
        if (node != null) {
            return (IndexedSymbol) node.getValue();
        }
        return null;
    }

    @Override
    public void setSeekMap(SeekIndex seekMap) {
        ((ExtractorTarget) first).setSeekMap(seekMap);
    }

    @Override
    public View getRoot() {
        // Every case returns the LinearLayout held in first.
        switch (kind) {
            case 25:
                return (LinearLayout) first;
            case 26:
                return (LinearLayout) first;
            case 27:
                return (LinearLayout) first;
            default:
                return (LinearLayout) first;
        }
    }

    @Override
    public void stopGrowingBuffers() {
    }

    /**
     * Only a codec still in the set is removed from the loudness controller. The controller may be
     * null, in which case only the set changes.
     */
    public void removeCodec(MediaCodec codec) {
        if (((HashSet) first).remove(codec)) {
            LoudnessCodecController controller = (LoudnessCodecController) third;
            if (controller != null) {
                controller.removeMediaCodec(codec);
            }
        }
    }

    /**
     * Writes each payload as one sample, timed by the mapper that init stored. Nothing is written
     * until both the sample time and the offset are known.
     */
    @Override
    public void consume(ByteBuffer2 data) {
        Checks.checkNotNull((TimestampMapper) this.second);
        int apiLevel = MediaUtil.API_LEVEL;
        TimestampMapper mapper = (TimestampMapper) this.second;
        long sampleTimeUs;
        synchronized (mapper) {
            long lastUnadjustedUs = mapper.lastUnadjustedUs;
            // The sample time is the last unadjusted time plus the offset. If no unadjusted time
            // has been seen yet, the mapper's first sample timestamp is used.
            sampleTimeUs = lastUnadjustedUs != TimestampMapper.UNSET ? lastUnadjustedUs + mapper.offsetUs
                    : mapper.firstSampleTimestampUs();
        }
        long offsetUs = ((TimestampMapper) this.second).getOffsetUs();
        if (sampleTimeUs != TimestampMapper.UNSET && offsetUs != TimestampMapper.UNSET) {
            TrackFormat format = (TrackFormat) this.first;
            // The format is rewritten only when the offset changes, and it is written before the
            // sample data so the sample carries the new offset.
            if (offsetUs != format.subsampleOffsetUs) {
                FormatBuilder builder = format.toBuilder();
                builder.subsampleOffsetUs = offsetUs;
                TrackFormat updated = new TrackFormat(builder);
                this.first = updated;
                ((TrackWriter) third).format(updated);
            }
            // All remaining bytes form one sample with flag value 1 and no crypto data.
            int sampleSize = data.bytesLeft();
            ((TrackWriter) third).sampleData(sampleSize, data);
            ((TrackWriter) third).sampleMetadata(sampleTimeUs, 1, sampleSize, 0, null);
        }
    }

    /**
     * Returns -1 until prepareExtractor has stored an input.
     */
    public long getCurrentInputPosition() {
        StreamInput input = (StreamInput) third;
        return input != null ? input.position : -1L;
    }

    /**
     * Takes an object from the pool in third, or builds one with the factory in first when the
     * pool is empty, logging the creation at verbose level. The recycled flag is cleared so the
     * item counts as live again.
     */
    public Object acquire() {
        Object o = ((SimplePool) third).acquire();
        if (o == null) {
            o = ((ItemFactory) first).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(o.getClass()));
            }
        }
        if (o instanceof PoolItem) {
            ((PoolItem) o).getStateVerifier().recycled = false;
        }
        return o;
    }

    @Override
    public int getImageOrientation() throws IOException {
        // Asks each header parser in order and returns the first orientation other than -1, or -1
        // when no parser knows it.
        switch (kind) {
            case 9:
                {
                    ByteBuffer buffer = ByteBuffers.rewind((ByteBuffer) this.first);
                    BytePool arrayPool = (BytePool) third;
                    int i = -1;
                    if (buffer != null) {
                        ArrayList parsers = (ArrayList) this.second;
                        int size = parsers.size();
                        for (int i1 = 0; i1 < size; i1++) {
                            HeaderParser parser = (HeaderParser) parsers.get(i1);
                            int orientation;
                            try {
                                // The buffer position is reset to 0 even when a parser throws, so
                                // each parser reads from the start.
                                orientation = parser.getBufferOrientation(buffer, arrayPool);
                            } finally {
                                ((Buffer) buffer).position(0);
                            }
                            if (orientation != -1) {
                                return orientation;
                            }
                        }
                        return i;
                    }
                    return i;
                }
            default:
                {
                    // For a file descriptor, each parser gets a fresh buffered stream over the
                    // rewound descriptor. The stream is released and the descriptor rewound after
                    // each attempt, and also before a thrown error is passed on.
                    ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) third;
                    BytePool arrayPool = (BytePool) this.first;
                    ArrayList parsers = (ArrayList) this.second;
                    int size = parsers.size();
                    int i = 0;
                    while (true) {
                        int orientation = -1;
                        if (i >= size) {
                            return orientation;
                        }
                        HeaderParser parser = (HeaderParser) parsers.get(i);
                        BufferedImageStream stream = null;
                        try {
                            stream = new BufferedImageStream(new FileInputStream(rewinder.rewindAndGet()
                                    .getFileDescriptor()), arrayPool);
                            orientation = parser.getOrientation(stream, arrayPool);
                        } catch (Throwable e) {
                            if (stream != null) {
                                stream.release();
                            }
                            rewinder.rewindAndGet();
                            throw e;
                        }
                        stream.release();
                        rewinder.rewindAndGet();
                        if (orientation != -1) {
                            return orientation;
                        }
                        i++;
                    }
                }
        }
    }

    /**
     * Wraps the reader range in a new input stored in third, then picks and initialises the
     * extractor. An extractor already chosen in second is kept and the method returns without
     * calling init again. Any throwable is rethrown unchecked.
     */
    public void prepareExtractor(DataSourceReader reader, Uri uri, Map map, long position, long length,
            ExtractorSink output) {
        try {
            StreamInput input = new StreamInput(reader, position, length);
            third = input;
            if ((StreamExtractor) second != null) {
                return;
            }
            StreamExtractor[] extractors = ((ExtractorFactory) first)
                    .createExtractors(uri, map);
            ListBuilder failures = FixedList.builder(extractors.length);
            int count = extractors.length;
            // With several extractors, each one sniffs in order and the first to accept is kept. A
            // single extractor is used without sniffing.
            if (count != 1) {
                int extractorCount = extractors.length;
                int i = 0;
                while (true) {
                    if (i < extractorCount) {
                        StreamExtractor extractor = extractors[i];
                        found: {
                            boolean positionKept;
                            checked: {
                                try {
                                    if (false) {
                                        throw (EOFException) null;
                                    }
                                    if (extractor.sniff(input)) {
                                        second = extractor;
                                        break found;
                                    }
                                    // Extractors that decline add their underlying object to the
                                    // failure list. An EOFException also counts as a decline but
                                    // is not added to the list.
                                    failures.add(extractor.getUnderlying());
                                } catch (EOFException e) {
                                    positionKept = (StreamExtractor) second != null
                                            || input.position == position;
                                    break checked;
                                } catch (Throwable e) {
                                    Checks.checkState((StreamExtractor) second
                                            != null || input.position == position);
                                    input.peekPosition = 0;
                                    throw e;
                                }
                                positionKept = (StreamExtractor) second != null
                                        || input.position == position;
                            }
                            // A sniff may only peek: the read position must still equal the start
                            // position unless an extractor was chosen. peekPosition is reset to 0
                            // before the next extractor sniffs.
                            Checks.checkState(positionKept);
                            input.peekPosition = 0;
                            i++;
                            continue;
                        }
                        input.peekPosition = 0;
                    }
                    if ((StreamExtractor) second != null) {
                        break;
                    }
                    // When no extractor accepts, the error message lists every extractor's name,
                    // and a ParsingException is thrown.
                    String message = "None of the available extractors (" + new TextJoiner(", ", 5)
                            .join(ListViews.transform(FixedList.asList(extractors),
                            new Transformer(4))) + ") could read the stream.";
                    uri.getClass();
                    RegularList failureList = failures.build();
                    ParsingException exception = new ParsingException(message, null, false,
                            1);
                    FixedList.copyOf(failureList);
                    throw exception;
                }
            } else {
                second = extractors[0];
            }
            ((StreamExtractor) second).init(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * URLs starting with "file" are not downloaded. Without a callback, the download runs on the
     * calling thread; with one, it is handed to App.execute through ActionTask 0.
     */
    public void start() {
        if (((String) second).startsWith("file")) {
            return;
        }
        if ((com.bumptech.glide.manager.Updater) third == null) {
            download();
        } else {
            App.execute(new ActionTask(this, 0));
        }
    }

    @Override
    public void endTracks() {
        ((ExtractorTarget) first).endTracks();
    }

    @Override
    public int getEventTimeCount() {
        // Counts every start and end time, because the sorted array holds two entries per cue.
        return ((long[]) third).length;
    }

    /**
     * Returns an IndexedSymbol unchanged, and otherwise the registered symbol equal to it. An
     * unregistered literal is returned unchanged. Any other unregistered symbol must be a
     * QualifiedSymbol and becomes a new NamedSymbol built from its scope and name.
     */
    public Symbol resolve(Symbol symbol) {
        if (symbol instanceof IndexedSymbol) {
            return symbol;
        }
        NamedSymbol named = (IndexedSymbol) ((HashMap) first).get(symbol);
        if (named == null) {
            if (symbol instanceof LiteralSymbol) {
                return symbol;
            }
            QualifiedSymbol qualified = (QualifiedSymbol) symbol;
            named = new NamedSymbol(0, qualified.getScope(),
                    qualified.getName(), 0);
        }
        return named;
    }

    /**
     * Copies the stream into the file in first, replacing its contents, in chunks of 4096 bytes.
     * Both streams are closed by try-with-resources, which also closes the stream passed in.
     */
    public void write(InputStream stream, double total) throws IOException {
        try (FileOutputStream output = new FileOutputStream((File) first);
                BufferedInputStream input = new BufferedInputStream(stream)) {
            byte[] bs = new byte[4096];
            long written = 0L;
            while (true) {
                int read = input.read(bs);
                if (read == -1) {
                    return;
                }
                written += read;
                output.write(bs, 0, read);
                // Progress is written bytes over total, times 100. For example, 2048 of 8192 bytes
                // gives 25. A progress update is posted after every chunk when a callback exists.
                int percent = (int) (written / total * 100.0);
                if ((com.bumptech.glide.manager.Updater) third != null) {
                    App.post(new ProgressRunnable(this, percent, 3));
                }
            }
        }
    }

    /**
     * Records which spider later key-less calls use. JS and Python loaders record the site key,
     * while the jar loader records the jar string that proxyLocal hashes. ".js" is tested before
     * ".py".
     */
    public void setRecent(String key, String api, String jar) {
        boolean contains = api.contains(".js");
        boolean contains1 = api.contains(".py");
        boolean startsWith = api.startsWith("csp_");
        if (contains) {
            ((JsLoader) third).recent = key;
        } else if (contains1) {
            ((RoleHolder) this.second).second = key;
        } else if (startsWith) {
            ((JarLoader) first).recent = jar;
        }
    }

    /**
     * A missing symbol gets a new IndexedSymbol with index -1 that is not registered in the cache.
     */
    public IndexedSymbol getOrCreate(String s) {
        IndexedSymbol symbol = find(s);
        return symbol == null ? new IndexedSymbol(s, -1) : symbol;
    }

    /**
     * Caches one manager for the most recent DRM config, guarded by the lock object in first. A
     * new manager is built only when the config is not equal to the cached one. An entry without a
     * DRM config gets the unsupported manager, and a null local config throws.
     */
    public DrmManager getDrmManager(MediaEntry entry) {
        entry.localConfig.getClass();
        DrmConfig drmConfig = entry.localConfig.drmConfig;
        if (drmConfig == null) {
            return DrmManager.UNSUPPORTED;
        }
        DefaultDrmManager manager;
        synchronized (first) {
            if (!drmConfig.equals((DrmConfig) second)) {
                second = drmConfig;
                third = createDrmManager(drmConfig);
            }
            manager = (DefaultDrmManager) third;
            manager.getClass();
        }
        return manager;
    }

    public IndexedSymbol find(String s) {
        return (IndexedSymbol) ((StringTrie) second)
                .get(s);
    }

    @Override
    public ImageType getImageType() throws IOException {
        // Kind 9 reads the type from the rewound buffer with every parser. Other kinds try the
        // parsers one by one on fresh streams over the rewound descriptor and return the first
        // type other than UNKNOWN, or UNKNOWN when none matches.
        switch (kind) {
            case 9:
                {
                    ByteBuffer buffer = ByteBuffers.rewind((ByteBuffer) this.first);
                    return HeaderUtils.getType((ArrayList) this.second,
                            buffer);
                }
            default:
                {
                    ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) third;
                    BytePool arrayPool = (BytePool) this.first;
                    ArrayList parsers = (ArrayList) this.second;
                    int size = parsers.size();
                    int i = 0;
                    while (true) {
                        ImageType type;
                        if (i >= size) {
                            type = ImageType.UNKNOWN;
                            return type;
                        }
                        HeaderParser parser = (HeaderParser) parsers.get(i);
                        BufferedImageStream stream = null;
                        try {
                            stream = new BufferedImageStream(new FileInputStream(rewinder.rewindAndGet()
                                    .getFileDescriptor()), arrayPool);
                            type = parser.getType(stream);
                        } catch (Throwable e) {
                            if (stream != null) {
                                stream.release();
                            }
                            rewinder.rewindAndGet();
                            throw e;
                        }
                        stream.release();
                        rewinder.rewindAndGet();
                        if (type != ImageType.UNKNOWN) {
                            return type;
                        }
                        i++;
                    }
                }
        }
    }

    @Override
    public long getEventTime(int index) {
        // The index must lie in [0, length) of the sorted event times, or checkArgument throws.
        Checks.checkArgument(index >= 0);
        long[] times = (long[]) third;
        Checks.checkArgument(index < times.length);
        return times[index];
    }

    /**
     * Registers a symbol under index in the map, the trie and the index list. The list is padded
     * with nulls until index exists; for example, an empty list and index 2 give three slots. The
     * first symbol stored at an index keeps it, so a later one is not put in the list.
     */
    public IndexedSymbol register(int index, String s) {
        IndexedSymbol symbol = new IndexedSymbol(s, index);
        ((HashMap) first).put(symbol, symbol);
        ((StringTrie) second).put(symbol, s);
        ArrayList symbols;
        // Pad the index list so that the given position exists.
        while (true) {
            symbols = (ArrayList) third;
            if (index - symbols.size() < 0) {
                break;
            }
            symbols.add(null);
        }
        if (symbols.get(index) == null) {
            symbols.set(index, symbol);
        }
        return symbol;
    }

    /**
     * Must run before consume. It stores the timestamp mapper, generates a track id, opens a track
     * of type 5 on the output, and writes the format from first so it comes before any sample.
     */
    @Override
    public void init(TimestampMapper mapper, ExtractorTarget output,
            TrackIds ids) {
        this.second = mapper;
        ids.generateNewId();
        ids.ensureGenerated();
        TrackWriter writer = output.track(ids.trackId, 5);
        third = writer;
        writer.format((TrackFormat) first);
    }

    /**
     * Returns a symbol's index, resolving it through the cache when needed, or -1 when it does not
     * resolve to an IndexedSymbol.
     */
    public int idOf(Symbol symbol) {
        if (symbol instanceof IndexedSymbol) {
            return ((IndexedSymbol) symbol).index;
        }
        Symbol resolved = resolve(symbol);
        if (resolved != null && resolved instanceof IndexedSymbol) {
            return ((IndexedSymbol) resolved).index;
        }
        return -1;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        long[] times = (long[]) third;
        // MediaUtil.ceilIndex finds the position of timeUs in the sorted times. A position past
        // the end becomes -1, meaning no later event.
        int index = MediaUtil.ceilIndex(times, timeUs, false);
        return index >= times.length ? -1 : index;
    }

    @Override
    public String toString() {
        // Kind 19 prints the three cache parts. Kind 24 prints the name and then the values of the
        // nodes after the head, separated by commas. Other kinds use Object.toString.
        switch (kind) {
            case 19:
                return "CACHE[bufferMap=" + (HashMap) this.first + ",stringMap="
                        + (StringTrie) this.second + ",index="
                        + (ArrayList) third + "]";
            case 24:
                {
                    StringBuilder builder = new StringBuilder(32);
                    builder.append((String) this.first);
                    builder.append('{');
                    ValueNode node = (ValueNode) ((ValueNode) this.second).next;
                    String s = "";
                    while (node != null) {
                        Object value = node.value;
                        builder.append(s);
                        if (value != null && value.getClass().isArray()) {
                            // Arrays are printed through deepToString with the outer brackets cut
                            // off. For example, int[]{1,2} gives "[[1, 2]]" and then "[1, 2]".
                            String s1 = Arrays.deepToString(new Object[]{value});
                            builder.append(s1, 1, s1.length() - 1);
                        } else {
                            builder.append(value);
                        }
                        node = (ValueNode) node.next;
                        s = ", ";
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Inflates the transmit-action dialog, binds its four buttons to ActionClickListener actions 0
     * to 3, and stores the binding and the dialog. i always holds the id being checked, so the
     * thrown NullPointerException names the first required view that is missing.
     */
    public DeviceAdapterHolder(androidx.fragment.app.Fragment fragment) {
        kind = 20;
        this.first = fragment;
        HostActivity activity = fragment.requireActivity();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_transmit_action, null, false);
        int i = R.id.apk;
        MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(view, R.id.apk);
        if (button != null) {
            i = R.id.pushRestore;
            MaterialButton button1 = (MaterialButton) ViewFinder.findChildViewById(view,
                    R.id.pushRestore);
            if (button1 != null) {
                i = com.p2p.R.id.title;
                if ((TextView) ViewFinder.findChildViewById(view, com.p2p.R.id.title) != null) {
                    i = R.id.vodConfig;
                    MaterialButton button2 = (MaterialButton) ViewFinder.findChildViewById(view,
                            R.id.vodConfig);
                    if (button2 != null) {
                        i = R.id.wallConfig;
                        MaterialButton button3 = (MaterialButton) ViewFinder.findChildViewById(view,
                                R.id.wallConfig);
                        if (button3 != null) {
                            second = new ActionBinding((LinearLayout) view, button,
                                    button1, button2, button3, 13);
                            third = new AlertDialog.Builder(activity)
                                    .setView((LinearLayout) ((ActionBinding) second).root)
                                    .create();
                            ((MaterialButton) ((ActionBinding) second).apk)
                                    .setOnClickListener(new ActionClickListener(this, 0));
                            ((MaterialButton) ((ActionBinding) second).pushRestore)
                                    .setOnClickListener(new ActionClickListener(this, 1));
                            ((MaterialButton) ((ActionBinding) second).vodConfig)
                                    .setOnClickListener(new ActionClickListener(this, 2));
                            ((MaterialButton) ((ActionBinding) second).wallConfig)
                                    .setOnClickListener(new ActionClickListener(this, 3));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Download holder: the file goes in first, the URL in second and the optional progress
     * callback in third.
     */
    public DeviceAdapterHolder(String url, File file,
            com.bumptech.glide.manager.Updater callback) {
        kind = 13;
        this.second = url;
        this.first = file;
        third = callback;
    }

    /**
     * Builds a cue timeline. second holds each cue's start and end in pairs, and third holds the
     * same times sorted for event lookups. For example, cues (0,2000) and (1000,3000) give
     * [0,2000,1000,3000] and [0,1000,2000,3000].
     */
    public DeviceAdapterHolder(ArrayList list) {
        kind = 2;
        first = Collections.unmodifiableList(new ArrayList<>(list));
        this.second = new long[list.size() * 2];
        for (int i = 0; i < list.size(); i++) {
            CueInfo info = (CueInfo) list.get(i);
            int i1 = i * 2;
            long[] times = (long[]) this.second;
            times[i1] = info.startTimeUs;
            times[i1 + 1] = info.endTimeUs;
        }
        long[] times = (long[]) this.second;
        long[] sorted = Arrays.copyOf(times, times.length);
        third = sorted;
        Arrays.sort(sorted);
    }

    public DeviceAdapterHolder(String value, int kind) {
        this.kind = kind;
        switch (kind) {
            case 24:
                // For kind 24, second and third both start at the same head node, and the name
                // goes in first.
                third = second = new ValueNode(12, false);
                this.first = value;
                return;
            default:
                {
                    FormatBuilder builder = new FormatBuilder();
                    // For any other kind, first becomes a track format whose sample MIME type is
                    // the normalised value. init later writes this format.
                    builder.sampleMimeType = MimeUtil.normalize(value);
                    this.first = new TrackFormat(builder);
                    return;
                }
        }
    }

    public DeviceAdapterHolder(ExtractorTarget output, SubtitleParserFactory parserFactory) {
        kind = 16;
        this.first = output;
        this.second = parserFactory;
        third = new SparseArray<>();
    }

    public DeviceAdapterHolder(BackHandler handler, View view) {
        kind = 11;
        int i = Build.VERSION.SDK_INT;
        // The back callback is chosen by SDK level: API 34 and up, API 33, or null below 33.
        first = i >= 34 ? new Api34Callback()
                : i >= 33 ? new Api33Callback() : null;
        this.second = handler;
        third = view;
    }

    /**
     * Kind 12 creates the jar, Python and JS loaders; kind 19 creates an empty case-insensitive
     * symbol cache; kind 23 creates only the lock object used by getDrmManager. Any other kind
     * creates a codec set and the default loudness updater.
     */
    public DeviceAdapterHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                first = new JarLoader(14);
                second = new RoleHolder(13);
                third = new JsLoader(20, (byte) 0);
                return;
            case 19:
                {
                    first = new HashMap<>();
                    StringTrie trie = new StringTrie();
                    trie.ignoreCase = true;
                    second = trie;
                    third = new ArrayList<>();
                    return;
                }
            case 23:
                first = new Object();
                return;
            default:
                {
                    first = new HashSet<>();
                    second = androidx.media3.exoplayer.mediacodec.LoudnessCodecController.LoudnessParameterUpdater.DEFAULT;
                    return;
                }
        }
    }

    public DeviceAdapterHolder(ExtractorFactory factory) {
        kind = 14;
        this.first = factory;
    }

    /**
     * Pairs a gesture detector with the danmaku view and a reusable RectF, all driven by a
     * listener bound to this holder.
     */
    public DeviceAdapterHolder(DanmakuView view) {
        kind = 0;
        DanmakuGestureListener listener = new DanmakuGestureListener(this);
        this.second = view;
        third = new RectF();
        first = new GestureDetector(view.getContext(), listener);
    }

    public DeviceAdapterHolder(Context context, LocationManager locationManager) {
        kind = 5;
        third = new DaylightState();
        this.first = context;
        this.second = locationManager;
    }

    public DeviceAdapterHolder(DelegateTarget target) {
        kind = 21;
        first = null;
        second = null;
        third = target;
    }

    public DeviceAdapterHolder(androidx.biometric.BiometricViewModel target) {
        kind = 6;
        third = target;
    }

    /**
     * Runs process once for each code point array in the set, with maxCount 1 and replaceAll true.
     * This fills the given joiner callback before the holder is used.
     */
    public DeviceAdapterHolder(JarLoader metadataRepo,
            FactoryProvider spanFactory,
            androidx.emoji2.text.DefaultGlyphChecker glyphChecker, Set set) {
        kind = 7;
        this.first = spanFactory;
        this.second = metadataRepo;
        third = glyphChecker;
        if (!set.isEmpty()) {
            for (int[] is : (Set<int[]>) set) {
                String s = new String(is, 0, is.length);
                TextJoiner callback = new TextJoiner(s, 3, false);
                process(s, 0, s.length(), 1, true, callback);
            }
        }
    }

    public DeviceAdapterHolder(SimplePool pool,
            ItemFactory factory,
            com.bumptech.glide.util.pool.FactoryPools.Resetter resetter) {
        kind = 18;
        third = pool;
        this.first = factory;
        this.second = resetter;
    }

    /**
     * The pool and the parser list must not be null. The descriptor is wrapped so each read can
     * rewind it to the start.
     */
    public DeviceAdapterHolder(ParcelFileDescriptor descriptor, ArrayList parsers,
            BytePool arrayPool) {
        kind = 10;
        Requirements.checkNotNull(arrayPool, "Argument must not be null");
        this.first = arrayPool;
        Requirements.checkNotNull(parsers, "Argument must not be null");
        this.second = parsers;
        third = new ParcelFileDescriptorRewinder(descriptor);
    }

    /**
     * The input must not be null, although only the matcher is kept. The group list reads its data
     * back through this holder.
     */
    public DeviceAdapterHolder(Matcher matcher, CharSequence sequence) {
        kind = 15;
        NullChecks.checkParameter(sequence, "input");
        this.first = matcher;
        second = new MatchGroupList(this);
    }

    public DeviceAdapterHolder(GifResourceTranscoder gifTranscoder,
            BitmapBytesTranscoder bitmapTranscoder, PooledBitmaps bitmapPool) {
        kind = 4;
        third = gifTranscoder;
        this.second = bitmapTranscoder;
        this.first = bitmapPool;
    }

    /**
     * Registers a routing listener on the track with a Handler for the current thread's Looper, so
     * construction must happen on a thread that has a Looper.
     */
    public DeviceAdapterHolder(AudioTrack audioTrack, CapabilitiesReceiver receiver) {
        kind = 17;
        this.first = audioTrack;
        this.second = receiver;
        third = new RoutingListener(this);
        Handler handler = new Handler(Looper.myLooper());
        audioTrack.addOnRoutingChangedListener((RoutingListener) third, handler);
    }

    /**
     * Throws any throwable without declaring it, because the cast to T is erased at runtime. The
     * method never returns, so callers write throw sneakyThrow(t) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
