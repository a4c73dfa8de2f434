// Stand-in for androidx.lifecycle's Observer.
package androidx.lifecycle;

public interface OoOoOo0oO0oOoO0O_2 {
    void oOoOoO0oOo0oO0O0(Object value);
}
