package callbacks;

/**
 * The base of the main screen's callbacks: a log line, the launch intent and a crash report.
 */
public abstract class BaseCallback {
    public final int mode;

    public BaseCallback(int mode) {
        this.mode = mode;
    }

    /**
     * Empty defaults, so subclasses override only the callbacks they need.
     */
    public void onLog(String msg) {
    }

    public void handleIntent() {
    }

    public void onCrashReport(String report) {
    }
}
