package com.github.catvod.spider;

import java.util.HashMap;
import java.util.List;

/** A spider shipped in the test JARs: a site of two categories whose videos are named by category and filter,
 * each with two sources of three episodes, and each episode with two urls. */
public class Catalog extends com.github.catvod.crawler.Spider {

    @Override
    public String homeContent(boolean filter) {
        return "{\"class\":[{\"type_id\":\"1\",\"type_name\":\"Movie\"},{\"type_id\":\"2\",\"type_name\":\"Show\"}],"
                + "\"filters\":{\"1\":[{\"key\":\"year\",\"value\":[{\"n\":\"2024\",\"v\":\"2024\"}]}]}}";
    }

    @Override
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        // The id is the type plus the chosen year: "1" with no filter, "12024" with 2024.
        String id = tid + extend.getOrDefault("year", "");
        return "{\"list\":[{\"vod_id\":\"" + id + "\",\"vod_name\":\"Film " + id + "\"}]}";
    }

    @Override
    public String searchContent(String key, boolean quick) {
        // Result id and name are both the keyword.
        return "{\"list\":[{\"vod_id\":\"" + key + "\",\"vod_name\":\"" + key + "\"}]}";
    }

    @Override
    public String detailContent(List<String> ids) {
        // Sources split on "$$$", episodes on "#", each "name$id"; only the first asked id is
        // used.
        return "{\"list\":[{\"vod_name\":\"Film " + ids.get(0) + "\",\"vod_play_from\":\"A$$$B\",\"vod_play_url\":\"1$a1#2$a2#3$a3$$$1$b1#2$b2#3$b3\"}]}";
    }

    @Override
    public String playerContent(String flag, String id, List<String> vipFlags) {
        // Two URLs per episode: flag B and id b2 give Bb2/1 and Bb2/2.
        return "{\"url\":[\"" + flag + id + "/1\",\"" + flag + id + "/2\"]}";
    }
}
