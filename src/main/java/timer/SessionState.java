package timer;

public class SessionState {
    /**
     * False until set.
     */
    public boolean expired;
}
