package com.fongmi.android.tv.bean;

import java.util.List;

/**
 * A filter of a category: the key its chosen value is sent under, and its values.
 */
public class Filter {
    public String key;
    /**
     * Every choice this filter offers; null until set.
     */
    public List<Value> value;
}
