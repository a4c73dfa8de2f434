// Stand-in for androidx Lifecycle.Event: the events the process lifecycle sends.
package androidx.lifecycle;

public enum oOoOoOo0oO0oO0o0_2 {
    ON_PAUSE, ON_STOP
}
