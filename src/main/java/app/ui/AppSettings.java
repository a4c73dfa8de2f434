package app.ui;

public final class AppSettings {
    /**
     * State of the sleep timer.
     */
    public enum TimerState {
        IDLE, RUNNING, FINISHED;

        /**
         * One state for the whole process, IDLE until set.
         */
        private static TimerState current = IDLE;

        public static void set(TimerState state) {
            current = state;
        }

        public static TimerState get() {
            return current;
        }
    }
}
