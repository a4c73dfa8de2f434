package repo;

import provider.Source;
import store.Storage;

/**
 * The app's data: four sources, two caches and the storage.
 */
public class Repository {
    /**
     * Static, so every Repository instance shares this one lock.
     */
    public static final Object lock = new Object();
    public final Source primary;
    public final Source secondary;
    public final Source tertiary;
    public final Source extra;
    public final Cache cache;
    public final Cache backupCache;
    public final Storage storage;

    /**
     * Every field is final and set only here. None is checked for null.
     */
    public Repository(Source primary, Source secondary, Source tertiary, Source extra, Cache cache, Cache backupCache, Storage storage) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
        this.cache = cache;
        this.backupCache = backupCache;
        this.storage = storage;
    }
}
