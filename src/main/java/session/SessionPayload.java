package session;

/** The controller that sent a media-session command. */
public final class SessionPayload {
    public final String packageName;
    public final int pid;
    public final int uid;

    /**
     * pid and uid are the caller's process and user ids, stored as given.
     */
    public SessionPayload(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}
