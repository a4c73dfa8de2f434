/*
 * Runs one queued change against the owner's player dispatcher. The dispatcher is looked up again
 * each time run is called, and the pair's first and second values are cast to Integer and PageData
 * then.
 */
package app.dispatch;

import android.util.Pair;
import app.data.PageData;
import app.player.EntryDispatcher;

/**
 * Hands a queued (index, page) entry to the player's dispatcher; the mode picks the operation.
 */
public final class EntryDispatchTask implements Runnable {
    public final Pair entry;
    public final PlaybackHolder owner;
    public final int mode;

    public EntryDispatchTask(PlaybackHolder owner, Pair entry, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                EntryDispatcher dispatcher;
                // The dispatcher is read through owner.player when the task runs, so it gets
                // whichever dispatcher is set at that moment, not the one present when the task
                // was built.
                dispatcher = (EntryDispatcher) owner.player.dispatcher;
                dispatcher.addEntry((Integer) entry.first, (PageData) entry.second);
                break;
            case 1:
                dispatcher = (EntryDispatcher) owner.player.dispatcher;
                dispatcher.removeEntry((Integer) entry.first, (PageData) entry.second);
                break;
            // Any mode other than 0 or 1, such as 2 or -1, lands here and updates the entry.
            default:
                dispatcher = (EntryDispatcher) owner.player.dispatcher;
                dispatcher.updateEntry((Integer) entry.first, (PageData) entry.second);
                break;
        }
    }
}
