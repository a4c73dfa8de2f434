package timer;

public class TimedState {
    /**
     * False until set.
     */
    public boolean expired;
}
