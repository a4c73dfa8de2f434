/*
 * Holds an owner and a kind code and, on invoke(), calls one of seven ActionHandler callbacks,
 * each taking only the owner, chosen by kind.
 */
package app.player;

import app.dispatch.TrackSelector;
import app.slot.Slot;

public final class SwitchAction implements TrackSelector {
    public final ActionContext owner;
    // Selects which handler method invoke() calls
    public final int kind;

    public SwitchAction(ActionContext owner, Slot value, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Defaults kind to 0, so invoke() calls onOpened.
     */
    public SwitchAction(ActionContext owner) {
        this.kind = 0;
        this.owner = owner;
    }

    public SwitchAction(ActionContext owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Throws ClassCastException if the argument is not an ActionHandler.
     */
    @Override
    public final void invoke(Object o) {
        // Codes 0 to 5 map in order to opened, closed, loaded, restored, removed and started; any
        // other value, such as 6 or -1, reaches onReleased.
        switch (this.kind) {
            case 0: {
                final ActionHandler handler = (ActionHandler) o;
                handler.onOpened(this.owner);
                break;
            }
            case 1: {
                ((ActionHandler) o).onClosed(this.owner);
                break;
            }
            case 2: {
                ((ActionHandler) o).onLoaded(this.owner);
                break;
            }
            case 3: {
                ((ActionHandler) o).onRestored(this.owner);
                break;
            }
            case 4: {
                ((ActionHandler) o).onRemoved(this.owner);
                break;
            }
            case 5: {
                ((ActionHandler) o).onStarted(this.owner);
                break;
            }
            default: {
                ((ActionHandler) o).onReleased(this.owner);
            }
        }
    }
}
