// Stand-in for androidx Fragment.
package androidx.fragment.app;

public class oOoOoO0Oo0oO0o0O_2 {
}
