package inject;

/**
 * A plain holder whose fields all start null until a caller sets them.
 */
public class Dependencies {
    public Object primarySource;
    public Object cache;
    public Object backupCache;
    public Object secondarySource;
    public Object tertiarySource;
    public Object extraSource;
    public Object storage;
}
