// Stand-in for androidx.activity's fully-drawn reporter: holds the runnable still to run once.
package androidx.activity;

public class oOo0oO0o0O0O0Oo0_2 {
    public Runnable oOoO0OoO0oOo0oOo;
}
