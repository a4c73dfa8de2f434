/*
 * Holds an owner, a text and a kind code, and on invoke() passes owner and text to one of four
 * ActionHandler callbacks picked by kind.
 */
package app.player;

import app.dispatch.TrackSelector;

public final class StringAction implements TrackSelector {
    public final String text;
    public final ActionContext owner;
    // Selects which handler method invoke() calls
    public final int kind;

    public StringAction(ActionContext owner, String text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
    }

    public StringAction(ActionContext owner, String text, long time, long duration, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
    }

    /**
     * The argument must be an ActionHandler, or the cast throws ClassCastException.
     */
    @Override
    public final void invoke(Object o) {
        // Codes 0, 1 and 2 map to started, changed and stopped; any other value, such as 3 or -1,
        // calls onTextReleased.
        switch (this.kind) {
            case 0: {
                final ActionHandler handler = (ActionHandler) o;
                handler.onTextStarted(this.owner, this.text);
                break;
            }
            case 1: {
                ((ActionHandler) o).onTextChanged(this.owner, this.text);
                break;
            }
            case 2: {
                final ActionHandler handler = (ActionHandler) o;
                handler.onTextStopped(this.owner, this.text);
                break;
            }
            default: {
                ((ActionHandler) o).onTextReleased(this.owner, this.text);
            }
        }
    }
}
