package cache;

import java.io.IOException;

/**
 * Thrown for cache failures; as an IOException, I/O error handlers catch it too.
 */
public class CacheException extends IOException {
    public CacheException(String message) {
        super(message);
    }
}
