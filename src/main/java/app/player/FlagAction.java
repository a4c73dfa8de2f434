/*
 * Holds an owner, two ints and a flag, and when invoke() runs it passes all four unchanged, in the
 * same order, to the handler's onStateChanged.
 */
package app.player;

import app.dispatch.TrackSelector;

public final class FlagAction implements TrackSelector {
    public final int secondInt;
    public final ActionContext owner;
    public final int firstInt;
    public final boolean flag;

    public FlagAction(ActionContext owner, int firstInt, int secondInt, boolean flag) {
        this.owner = owner;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.flag = flag;
    }

    /**
     * The argument must be an ActionHandler; any other type makes the cast throw
     * ClassCastException.
     */
    @Override
    public final void invoke(Object o) {
        final ActionHandler handler = (ActionHandler) o;
        handler.onStateChanged(this.owner, this.firstInt, this.secondInt, this.flag);
    }
}
