package dispatch;

/**
 * A queued renderer callback: the object it comes from (owner) and which kind of owner that is.
 */
public final class Dispatcher {
    public final Object owner;
    public final int kind;

    public Dispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
