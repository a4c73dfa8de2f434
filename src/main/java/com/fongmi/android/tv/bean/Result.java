package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A site's answer: videos, categories with their filters, a message, and the play urls.
 */
public class Result {
    public List<Vod> list = new ArrayList<>();
    public List<Class> types = new ArrayList<>();
    public Map<String, List> filters = new HashMap<>();
    public String msg = "";
    public String key;
    public String flag;
    public Url url = new Url();

    public List<Vod> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public List<Class> getTypes() {
        return types;
    }

    public void setTypes(List<Class> types) {
        this.types = types;
    }

    public Map<String, List> getFilters() {
        return filters;
    }

    public String getKey() {
        return key;
    }

    public String getFlag() {
        return flag;
    }

    public Url getUrl() {
        return url;
    }
}
