// Stand-in for androidx Lifecycle, for Lifecycle.Event: the events the process lifecycle sends.
package androidx.lifecycle;

public abstract class Lifecycle {

    public enum Event {
        ON_PAUSE, ON_STOP
    }
}
