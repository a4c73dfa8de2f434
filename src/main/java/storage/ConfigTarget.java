package storage;

import com.fongmi.android.tv.bean.Config;

/**
 * Keeps a chosen config.
 */
public interface ConfigTarget {
    /**
     * Called with the chosen config; keeping it is up to the implementation.
     */
    void save(Config config);
}
