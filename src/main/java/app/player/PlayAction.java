/*
 * Stores three untyped values plus a kind code and reads them back through three callback
 * interfaces: invoke() reports an item error, accept() forwards a source event, and onResult()
 * opens a pushed file or loads a config. Each entry point casts the fields to fixed types, so it
 * works only on an object built with matching values.
 */
package app.player;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import java.io.IOException;
import java.io.Serializable;

import app.callback.LoadCallback;
import app.config.ConfigLoader;
import app.dispatch.Callback2;
import app.dispatch.TrackSelector;
import app.home.ConfigScreen;
import app.load.PageData;
import app.load.ParseAdapterHolder;
import app.load.SourceListener;
import app.media.MediaItem;
import app.relay.EventCall;
import app.screen.ActivityHost;
import app.source.Source;
import app.ui.Progress;

public final class PlayAction implements TrackSelector, EventCall, Callback2 {
    public final Object host;
    public final Object path;
    public final Object label;
    // Selects what onResult() does; the meaning of the three fields depends on it.
    public final int kind;

    /**
     * Builds the form read by accept(); its kind of 3 lands in the default branch of onResult().
     */
    public PlayAction(Source host, ParseAdapterHolder key, MediaItem item) {
        this.kind = 3;
        this.host = host;
        this.path = key;
        this.label = item;
    }

    public PlayAction(ActionContext context, PageData data, MediaItem item, IOException anything, boolean group) {
        this.kind = 0;
        this.host = context;
        this.path = anything;
        this.label = item;
    }

    public PlayAction(Object host, Object label, Serializable path, int kind) {
        this.kind = kind;
        this.host = host;
        this.path = path;
        this.label = label;
    }

    /**
     * Expects the field types stored by the constructor that takes an IOException: host as
     * ActionContext, label as MediaItem, path as the exception.
     */
    @Override
    public void invoke(Object o) {
        ((ActionHandler) o).onItemError((ActionContext) host, (MediaItem) label, (IOException) path);
    }

    /**
     * host must be a Source, whose kind is forwarded in place of the Source itself.
     */
    @Override
    public void accept(Object o) {
        ((SourceListener) o).onEvent(((Source) host).kind, (ParseAdapterHolder) path, (MediaItem) label);
    }

    @Override
    public void onResult(boolean result) {
        switch (this.kind) {
            case 1: {
                // Opens the pushed local file in the player
                VideoActivity.start((ActivityHost) host, "push_agent", "file://" + (String) label, (String) path, null, null, false, false);
                break;
            }
            default: {
                ConfigScreen screen = (ConfigScreen) host;
                Config config = (Config) label;
                // Only configs of type 0 show progress and start loading; any other type leaves
                // onResult() with no effect.
                if (config.getType() == 0) {
                    Progress.show(screen.getActivity());
                    ConfigLoader.load(config, new LoadCallback(screen, (String) path));
                }
                break;
            }
        }
    }
}
