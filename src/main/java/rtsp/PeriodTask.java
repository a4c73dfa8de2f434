package rtsp;

public final class PeriodTask implements Runnable {
    public final RtspPeriod period;
    public final int kind;

    /**
     * Only kind 1 does anything when run. Other kinds do nothing.
     */
    public PeriodTask(RtspPeriod period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 1 finishes preparing, unless the session was released meanwhile.
        if (kind == 1 && !period.session.released) {
            period.prepared = true;
        }
    }
}
