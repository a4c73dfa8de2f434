/*
 * Holds an owner and a media item and, on invoke(), passes both to one of two ActionHandler
 * callbacks chosen by kind.
 */
package app.player;

import app.dispatch.TrackSelector;
import app.media.MediaItem;

public final class PairAction implements TrackSelector {
    public final MediaItem target;
    public final ActionContext owner;
    // Selects which handler method invoke() calls
    public final int kind;

    public PairAction(ActionContext owner, MediaItem target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void invoke(Object o) {
        // Only kind 0 reaches onItemChanged; every other value, for example 1 or -1, falls through
        // to onItemDiscarded.
        switch (this.kind) {
            case 0:
                final ActionHandler handler = (ActionHandler) o;
                handler.onItemChanged(this.owner, this.target);
                break;
            default: {
                ((ActionHandler) o).onItemDiscarded(this.owner, this.target);
            }
        }
    }
}
