/*
 * Captures an owner and two ints, then forwards them in the same order to a handler's
 * onIndexChanged when invoke() runs.
 */
package app.player;

import app.dispatch.TrackSelector;

public final class IntArgAction implements TrackSelector {
    public final ActionContext owner;
    public final int firstArg;
    public final int secondArg;

    /**
     * The argument order is kept: index becomes the handler's second argument and groupIndex its
     * third.
     */
    public IntArgAction(ActionContext owner, int index, int groupIndex) {
        this.owner = owner;
        this.firstArg = index;
        this.secondArg = groupIndex;
    }

    @Override
    public final void invoke(Object o) {
        final ActionHandler handler = (ActionHandler) o;
        handler.onIndexChanged(this.owner, this.firstArg, this.secondArg);
    }
}
