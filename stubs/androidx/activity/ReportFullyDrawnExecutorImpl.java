// Stand-in for androidx.activity's fully-drawn reporter executor (ComponentActivity.ReportFullyDrawnExecutorImpl): holds the runnable still to run once.
package androidx.activity;

public class ReportFullyDrawnExecutorImpl {
    public Runnable mRunnable;
}
