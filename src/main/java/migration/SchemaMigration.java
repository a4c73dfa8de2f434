package migration;

/** A database migration from one schema version to another. */
public class SchemaMigration {
    public final int startVersion;
    public final int endVersion;

    /**
     * Both versions are stored as given. Nothing checks that end exceeds start.
     */
    public SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
