// Stand-in for glide's RequestOptions: a set of named load options.
package com.bumptech.glide.request;

import java.util.HashMap;
import java.util.Map;

public class RequestOptions {
    public final Map<String, Object> values = new HashMap<>();

    public RequestOptions apply(RequestOptions other) {
        values.putAll(other.values);
        return this;
    }
}
