package com.github.catvod.spider;

import java.util.HashMap;

/** A spider shipped in the test JARs: a site of two categories whose videos are named by category and filter. */
public class Catalog extends com.github.catvod.crawler.Spider {

    @Override
    public String homeContent(boolean filter) {
        return "{\"class\":[{\"type_id\":\"1\",\"type_name\":\"Movie\"},{\"type_id\":\"2\",\"type_name\":\"Show\"}],"
                + "\"filters\":{\"1\":[{\"key\":\"year\",\"value\":[{\"n\":\"2024\",\"v\":\"2024\"}]}]}}";
    }

    @Override
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        String id = tid + extend.getOrDefault("year", "");
        return "{\"list\":[{\"vod_id\":\"" + id + "\",\"vod_name\":\"Film " + id + "\"}]}";
    }

    @Override
    public String searchContent(String key, boolean quick) {
        return "{\"list\":[{\"vod_id\":\"" + key + "\",\"vod_name\":\"" + key + "\"}]}";
    }
}
