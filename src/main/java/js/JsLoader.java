package js;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The JavaScript spiders by site key, and the key used last.
 */
public final class JsLoader {

    public final int kind;
    public Object spiders = new ConcurrentHashMap<>();
    public Object recent;

    /**
     * The byte argument is never read, and only kind is kept.
     */
    public JsLoader(int kind, byte unused) {
        this.kind = kind;
    }
}
