package com.fongmi.android.tv.player;

import com.fongmi.android.tv.bean.Result;

import app.dispatch.TrackRenderer;
import app.update.ErrorDialogConfig;
import config.SiteConfig;
import command.TrackSupport;
import player.TrackSelector;
import selection.TrackSelectionContext;

/**
 * Plays a result's current url, through the parses when asked; a result without one cannot start.
 * It keeps the track choice.
 */
public class Players implements TrackSelector, TrackSupport, TrackRenderer {
    public String url;
    public int timeout;
    public TrackSelectionContext selection;

    @Override
    public boolean supportsTrackType(int command) {
        // Only command 29 is reported as supported.
        return command == 29;
    }

    @Override
    public TrackSelectionContext createSelectionContext() {
        return selection;
    }

    @Override
    public void setSelection(TrackSelectionContext selection) {
        this.selection = selection;
    }

    public void start(Result result, boolean useParse, int timeout) throws Exception {
        // Takes the url at the result's current position. With none there, the start throws before
        // any field changes.
        String url = result.getUrl().v();
        if (url == null) throw new Exception("No url to play");
        this.timeout = timeout;
        // Without parses the url is used as given. With parses, the previous url stays until the
        // parses answer.
        if (!useParse) this.url = url;
        // The config's parses resolve the url; the player starts on their answer (null when none does).
        else new ErrorDialogConfig(new java.util.ArrayList<>(SiteConfig.instance.parses), (key, play, headers) -> this.url = play).start(result);
    }
}
