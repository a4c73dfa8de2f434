package player;

import app.player.EntryDispatcher;

/**
 * The parts of the player that its listeners and queued tasks reach: the analytics collector,
 * which is also the dispatcher of queued entries.
 */
public final class Player {
    public final EntryDispatcher analyticsCollector;
    public final Object dispatcher;

    public Player(EntryDispatcher analyticsCollector) {
        this.analyticsCollector = analyticsCollector;
        // The same object fills both roles, so the dispatcher is the analytics collector.
        this.dispatcher = analyticsCollector;
    }
}
