// Stand-in for glide's RequestOptions: a set of named load options.
package request;

import java.util.HashMap;
import java.util.Map;

public class LoadOptions {
    public final Map<String, Object> values = new HashMap<>();

    public LoadOptions apply(LoadOptions other) {
        values.putAll(other.values);
        return this;
    }
}
