/*
 * One class serves as an Android ContentInfo wrapper and builder, an RTSP request-header builder,
 * a loader callback for RTP and stream loads, a window-insets listener, a profile-installer result
 * logger, a log sink, and a factory for repositories and ViewModels. Each constructor fixes `type`
 * and fills `data`, and later calls cast `data` to whatever their role expects. Header building
 * nests two instances: a type 19 holder whose `data` is a type 26 instance owning the header map,
 * which `addHeader` fills. Loader callbacks branch on type 15 (stream loader) and type 20 (RTSP
 * period), with other types treated as RTSP session loads.
 */
package app.content;

import viewcompat.WindowInsetsWrapper;

import inject.Dependencies;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.fongmi.android.tv.App;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.io.Serializable;
import java.net.BindException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Shared implementation of several callbacks and wrappers; {@code type} selects which role an instance plays
 * and what {@code data} holds.
 */
public class ContentInfoCompat implements bridge.SharedCallback, adapter.AdapterCallback, viewcompat.ContentInfoSource, diagnostics.DiagnosticsListener, viewcompat.ContentInfoBuilder, viewcompat.InsetsListener, loader.LoadCallback, logging.LogSink, support.ObjectFactory, androidx.lifecycle.ViewModelProvider.Factory, events.EventCallback {
    /**
     * Role-specific payload; every accessor casts it without checking `type`, so calling a method
     * meant for another role throws ClassCastException.
     */
    public Object data;

    /**
     * Role selector read by the callbacks that branch on it (15, 17, 20, 6, 9); other methods
     * assume the right role without checking.
     */
    public int type;

    public ContentInfoCompat(int type, Object data) {
        super();
        this.type = type;
        this.data = data;
    }

    // Packs eight 4-bit values into a single int.
    public static int packNibbles(int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Arguments fill nibbles from lowest to highest, so packNibbles(1,2,3,4,5,6,7,8) gives
        // 0x87654321. No masking is applied, so an argument above 15 overlaps the next nibble.
        return i | i2 << 4 | (i4 << 4 | i3) << 8 | ((i8 << 4 | i7) << 8 | (i6 << 4 | i5)) << 16;
    }

    public static ContentInfoCompat getNode(int row, int span, int selectionMode) {
        // Wraps an accessibility CollectionInfo as a type 13 instance; the third obtain argument,
        // false, marks the collection as not hierarchical.
        return new ContentInfoCompat(13, AccessibilityNodeInfo.CollectionInfo.obtain(row, span, false, selectionMode));
    }

    private final void onLoadIgnored(loader.LoadTask loadable, long elapsedMs, long durationMs, boolean released) {
        return;
    }

    public nodeprovider.NodeInfo createNodeInfo(int id) {
        return null;
    }

    public boolean performAction(int action, int targetId, Bundle args) {
        return false;
    }

    public void addHeader(String name, String value) {
        // Only valid on a type 19 instance, whose `data` is the type 26 holder of the header map.
        // The name is trimmed and canonicalised, so differently spaced or cased spellings share
        // one entry.
        String httpField = rtsp.Headers.canonicalName(name.trim());
        String trimmedValue = value.trim();
        ContentInfoCompat builder = (ContentInfoCompat) this.data;
        // Validated before the map is touched, so a rejected entry leaves the headers unchanged.
        common.HeaderMultimap.checkEntryNotNull(httpField, trimmedValue);
        common.HeaderMap headerMap = (common.HeaderMap) builder.data;
        Collection list = (Collection) headerMap.get(httpField);
        // First value for a name creates its list; later values with the same name are appended,
        // keeping every duplicate in insertion order.
        if (list == null) {
            list = new ArrayList<>();
            headerMap.put(httpField, list);
        }
        list.add(trimmedValue);
    }

    public void addHeaders(List list) {
        for (int i = 0; i < list.size(); i++) {
            String line = (String) list.get(i);
            int sdk = platform.Sdk.version;
            // Splits at the first colon and drops one optional following whitespace character, so
            // "CSeq: 3" gives name "CSeq" and value "3"; a colon inside the value stays intact
            // because of the limit of 2.
            String[] strArrSplit = line.split(":\\s?", 2);
            // Lines with no colon are silently skipped.
            if (strArrSplit.length == 2) {
                addHeader(strArrSplit[0], strArrSplit[1]);
            }
        }
    }

    public common.HeadersView snapshot() {
        // Expects `data` to be the header multimap itself, as a type 26 instance holds.
        Map map = ((common.HeaderMultimap) this.data).asMap();
        common.HeaderListFactory listFactory = new common.HeaderListFactory();
        common.HeadersView headersView = new common.HeadersView(map);
        headersView.listFactory = listFactory;
        return headersView;
    }

    public nodeprovider.NodeInfo getAnnotation(int index) {
        return null;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.data).getFlags();
    }

    public int getImageFlags(media.TrackFormat image) {
        String mimeType = image.sampleMimeType;
        // A null or non-image MIME type yields support level 0; an image type yields 4 when the
        // platform can decode it, otherwise 1.
        if (mimeType != null && format.MimeHelper.isImage(mimeType)) {
            int sdkVersion = platform.Sdk.version;
            int sdk = platform.Sdk.version;
            int i3 = -1;
            switch (mimeType) {
                case "image/avif":
                    i3 = 0;
                    break;
                case "image/heic":
                    i3 = 1;
                    break;
                case "image/heif":
                    i3 = 2;
                    break;
                case "image/jpeg":
                    i3 = 3;
                    break;
                case "image/webp":
                    i3 = 4;
                    break;
                case "image/bmp":
                    i3 = 5;
                    break;
                case "image/png":
                    i3 = 6;
                    break;
                default:
                    break;
            }
            switch (i3) {
                case 0:
                    // AVIF needs SDK 34; for example "image/avif" on SDK 33 breaks out and returns
                    // level 1.
                    if (sdk >= 34) {
                        return capability.FormatSupport.of(4, 0, 0, 0);
                    }
                    break;
                case 1:
                case 2:
                    // HEIC and HEIF need SDK 26.
                    if (sdk >= 26) {
                        return capability.FormatSupport.of(4, 0, 0, 0);
                    }
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    // JPEG, WebP, BMP and PNG are accepted on any SDK.
                    return capability.FormatSupport.of(4, 0, 0, 0);
                default:
                    break;
            }
            return capability.FormatSupport.of(1, 0, 0, 0);
        }
        return capability.FormatSupport.of(0, 0, 0, 0);
    }

    public rtsp.Headers buildHeaders() {
        // Hands this type 19 instance to the headers object, which reads the collected map through
        // it.
        return new rtsp.Headers(this);
    }

    @Override
    public viewcompat.ContentInfoHolder toContentInfoCompat() {
        // Builds the platform ContentInfo from the type 8 builder and wraps it in a new type 9
        // instance.
        return new viewcompat.ContentInfoHolder(new ContentInfoCompat(((ContentInfo.Builder) this.data).build()));
    }

    @Override
    public ContentInfo toContentInfo() {
        return (ContentInfo) this.data;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.data).getClip();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.data).getSource();
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResultReceived(int code, Serializable extra) {
        String message;
        // Code 9 and unknown codes fall to an empty message but are still logged and recorded
        // below.
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Codes 6-8 carry a Throwable as extra.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) extra);
        }
        ((ProfileInstallReceiver) this.data).setResultCode(code);
    }

    @Override
    public void logMessage(int priority, String tag, String message) {
        // Prefixes the line with a timestamp from the SimpleDateFormat held in `data`; `priority`
        // is not used, so every level is formatted the same way.
        String line = ((SimpleDateFormat) this.data).format(new Date()) + " " + tag + " " + message;
        App.post(new tasks.LogTask(line, 0));
    }

    @Override
    public loader.RetryAction onRetry(loader.LoadTask loadable, long elapsedMs, long durationMs, IOException error, int errorCount) {
        // A failed stream load fails its future and is never retried.
        if (this.type == 15) {
            ((stream.StreamLoader) this.data).future.fail(error);
            return loader.TaskLoader.DONT_RETRY;
        }
        // Any type other than 15 and 20 is a session load, which is never retried.
        if (this.type != 20) {
            rtsp.SessionLoadable sessionLoadable = (rtsp.SessionLoadable) loadable;
            rtsp.SessionHandler sessionHandler = (rtsp.SessionHandler) this.data;
            if (!sessionHandler.released) {
                events.PlaybackListener playbackListener = sessionHandler.listener;
            }
            return loader.TaskLoader.DONT_RETRY;
        }
        rtsp.RtpLoadable rtpLoadable = (rtsp.RtpLoadable) loadable;
        rtsp.RtspPeriod period = (rtsp.RtspPeriod) this.data;
        // Errors before the period is prepared are recorded as preparation errors; afterwards they
        // are treated as playback errors.
        if (!period.prepared) {
            period.preparationError = error;
        } else if (error.getCause() instanceof BindException) {
            // Port binding failures are retried up to three times.
            if (period.bindRetryCount++ < 3) {
                return loader.TaskLoader.RETRY;
            }
        } else {
            period.playbackError = new stream.StreamException(rtpLoadable.channel.uri.toString(), error);
        }
        return loader.TaskLoader.DONT_RETRY;
    }

    @Override
    public void onTransferProgress(loader.LoadTask loadable, long elapsedMs, long durationMs) {
        // For a stream loader, completion is accepted only while the shared load state is active,
        // read under its lock; otherwise the future fails with an IOException wrapping
        // ConcurrentModificationException.
        if (this.type == 15) {
            stream.StreamLoader streamLoader = (stream.StreamLoader) this.data;
            boolean active;
            synchronized (state.LoadState.lock) {
                active = state.LoadState.active;
            }
            if (!active) {
                IOException e = new IOException(new ConcurrentModificationException());
                streamLoader.future.fail(e);
            } else {
                streamLoader.complete();
            }
            return;
        }
        if (this.type == 20) {
            rtsp.RtpLoadable rtpLoadable = (rtsp.RtpLoadable) loadable;
            rtsp.RtspPeriod period = (rtsp.RtspPeriod) this.data;
            // Once some data has been buffered, the finished loadable's wrapper is cancelled (only
            // the first match, via break) and the session status is set to 1.
            if (period.bufferedPosition() != 0L) {
                for (int i = 0; i < period.loaderWrappers.size(); i++) {
                    rtsp.LoaderWrapper wrapper = (rtsp.LoaderWrapper) period.loaderWrappers.get(i);
                    if (wrapper.loadInfo.loadable == rtpLoadable) {
                        wrapper.cancel();
                        break;
                    }
                }
                period.session.status = 1;
                return;
            }
            // With nothing buffered, the period switches to TCP transport unless it already uses
            // it.
            if (!period.usingTcp) {
                rtsp.RtspPeriod.retryOverTcp(period);
            }
            return;
        }
        rtsp.SessionLoadable sessionLoadable = (rtsp.SessionLoadable) loadable;
    }

    @Override
    public void onCompleted(loader.LoadTask loadable, long elapsedMs, long durationMs, boolean released) {
        if (this.type == 15) {
            return;
        }
        if (this.type == 20) {
            rtsp.RtpLoadable rtpLoadable = (rtsp.RtpLoadable) loadable;
            return;
        }
        rtsp.SessionLoadable sessionLoadable = (rtsp.SessionLoadable) loadable;
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        // Always returns the insets unchanged; only side effects differ by role.
        switch (this.type) {
            case 6: {
                sheet.SheetDialog dialog = (sheet.SheetDialog) this.data;
                sheet.InsetsEdgeCallback callback = dialog.edgeCallback;
                if (callback != null) {
                    // The previous edge callback is removed before a new one is built, so repeated
                    // inset passes keep at most one registered.
                    dialog.behavior.callbacks.remove(callback);
                }
                (dialog.edgeCallback = new sheet.InsetsEdgeCallback(dialog.sheetView, insets)).setWindow(dialog.getWindow());
                BottomSheetBehavior behavior = dialog.behavior;
                sheet.InsetsEdgeCallback current = dialog.edgeCallback;
                ArrayList list = behavior.callbacks;
                // The contains check stops the same callback from being added twice.
                if (!list.contains(current)) {
                    list.add(current);
                }
                return insets;
            }
            default: {
                AppBarLayout appBar = (AppBarLayout) this.data;
                WeakHashMap viewMap = viewcompat.ViewHelper.viewMap;
                WindowInsetsWrapper newInsets;
                // An app bar that does not fit system windows stores null, so its top inset is
                // ignored.
                if (appBar.getFitsSystemWindows()) {
                    newInsets = insets;
                } else {
                    newInsets = null;
                }
                // Layout is requested only when the stored insets actually change, avoiding a
                // relayout on every identical pass.
                if (!Objects.equals(appBar.lastInsets, newInsets)) {
                    appBar.lastInsets = newInsets;
                    // Drawing is enabled only when there is a status-bar foreground and a positive
                    // top inset to paint it into.
                    appBar.setWillNotDraw(!(appBar.statusBarForeground != null && appBar.getTopInset() > 0));
                    appBar.requestLayout();
                }
                return insets;
            }
        }
    }

    public void setListener(stream.StreamException error) {
        boolean transportError = error instanceof rtsp.TransportException;
        rtsp.RtspPeriod period = (rtsp.RtspPeriod) this.data;
        // A transport error first triggers a switch to TCP; if TCP is already in use, the error is
        // kept as the playback error instead.
        if (transportError && !period.usingTcp) {
            rtsp.RtspPeriod.retryOverTcp(period);
        } else {
            period.playbackError = error;
        }
    }

    @Override
    public void setSource(int source) {
        viewcompat.ContentInfoBuilders.setSource((ContentInfo.Builder) this.data, source);
    }

    public ContentInfoCompat(int type) {
        this.type = type;
        // Type 14 chooses its node provider by SDK level (26 and up versus older); type 19 nests a
        // type 26 header-map holder; any other type gets a generic holder.
        switch (type) {
            case 14:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.data = new nodeprovider.NodeProviderApi26(this);
                } else {
                    this.data = new nodeprovider.NodeProviderCompat(this);
                }
                break;
            case 19:
                this.data = new ContentInfoCompat(26);
                break;
            case 26:
                this.data = common.HeaderMap.create();
                break;
            default:
                this.data = new defaults.TypedHolder(18);
                break;
        }
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        viewcompat.ContentInfoBuilders.setLinkUri((ContentInfo.Builder) this.data, linkUri);
    }

    public void setFailure(String message, IOException error) {
        // The message is always kept; an existing error becomes its cause rather than being
        // replaced.
        if (error == null) {
            error = new IOException(message);
        } else {
            error = new IOException(message, error);
        }
        ((rtsp.RtspPeriod) this.data).preparationError = error;
    }

    @Override
    public void setExtras(Bundle bundle) {
        viewcompat.ContentInfoBuilders.setExtras((ContentInfo.Builder) this.data, bundle);
    }

    @Override
    public void scheduleRun() {
        rtsp.RtspPeriod period = (rtsp.RtspPeriod) this.data;
        // Runs the period task on the period's own handler instead of the calling thread.
        period.handler.post(new rtsp.PeriodTask(period, 1));
    }

    @Override
    public Object create() {
        // Type 17 builds an API repository; any other type assumes `data` is the dependency
        // container.
        if (this.type == 17) {
            modules.ApiModule apiModule = (modules.ApiModule) this.data;
            repo.Api api = (repo.Api) apiModule.api;
            store.Storage apiStorage = (store.Storage) apiModule.storage;
            return new repo.ApiRepository(api, apiStorage);
        }
        Object lock = repo.Repository.lock;
        Dependencies deps = (Dependencies) this.data;
        provider.Source primarySource = (provider.Source) deps.primarySource;
        repo.Cache cache = (repo.Cache) deps.cache;
        repo.Cache backupCache = (repo.Cache) deps.backupCache;
        provider.Source secondarySource = (provider.Source) deps.secondarySource;
        provider.Source tertiarySource = (provider.Source) deps.tertiarySource;
        provider.Source extraSource = (provider.Source) deps.extraSource;
        store.Storage storage = (store.Storage) deps.storage;
        return new repo.Repository(primarySource, secondarySource, tertiarySource, extraSource, cache, backupCache, storage);
    }

    @Override
    public androidx.lifecycle.ViewModel create(Class modelClass, viewmodel.ModelExtras extras) {
        viewmodel.ModelInitializer[] initializers = (viewmodel.ModelInitializer[]) this.data;
        androidx.lifecycle.ViewModel model = null;
        // No break is used, so if several initializers match the class, the last one's result is
        // kept.
        for (viewmodel.ModelInitializer initializer : initializers) {
            if (initializer.modelClass.equals(modelClass)) {
                model = (androidx.lifecycle.ViewModel) initializer.initializer.invoke(extras);
            }
        }
        // Thrown both when no initializer matches and when a matching initializer returns null.
        if (model == null) {
            throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
        }
        return model;
    }

    @Override
    public androidx.lifecycle.ViewModel create(Class modelClass) {
        // The single-argument form always throws; callers must pass CreationExtras.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    public ContentInfoCompat(Context context) {
        this.type = 1;
        this.data = new storage.ContextStore(context, false);
    }

    public ContentInfoCompat(ClipData clipData, int source) {
        this.type = 8;
        // Type 8 is the builder role used by setSource, setLinkUri, setExtras and
        // toContentInfoCompat.
        this.data = viewcompat.ContentInfoBuilders.newBuilder(clipData, source);
    }

    public ContentInfoCompat(ContentInfo contentInfo) {
        this.type = 9;
        // Rejects null up front so the type 9 accessors never cast a null ContentInfo.
        Objects.requireNonNull(contentInfo);
        this.data = contentInfo;
    }

    public ContentInfoCompat(common.StoreOwner owner) {
        this.type = 23;
        this.data = common.OwnerRegistry.from(owner);
    }

    public ContentInfoCompat(viewmodel.ModelInitializer[] initializers) {
        this.type = 25;
        checks.NullChecks.checkNotNull(initializers, "initializers");
        this.data = initializers;
    }

    public ContentInfoCompat(String userAgent, String sessionId, int cseq) {
        // Starts as a type 19 header builder; User-Agent and CSeq are always added, while Session
        // is added only for a non-null id.
        this(19);
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(cseq));
        if (sessionId != null) {
            addHeader("Session", sessionId);
        }
    }

    public ContentInfoCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.type = 16;
        // SDK 25 and up uses the API 25 input-content holder; older SDKs use the fallback holder
        // with role 3.
        if (Build.VERSION.SDK_INT >= 25) {
            this.data = new inputcontent.InputContentApi25(contentUri, description, linkUri);
        } else {
            this.data = new android.support.v4.media.session.RoleHolder(contentUri, description, linkUri, 3);
        }
    }

    public ContentInfoCompat(int type, boolean noData) {
        // `data` stays null, so only methods that ignore `data` may be called on such an instance.
        this.type = type;
    }

    @Override
    public String toString() {
        // Only the type 9 role prints its wrapped ContentInfo; other roles use the default Object
        // form.
        if (this.type != 9) {
            return super.toString();
        }
        return "ContentInfoCompat{" + ((ContentInfo) this.data) + "}";
    }
}
