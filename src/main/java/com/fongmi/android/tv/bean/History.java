package com.fongmi.android.tv.bean;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What was watched of a video: the source, the episode remarks and the sort order.
 */
public class History {
    // The kept histories by key.
    public static final Map<String, History> saved = new ConcurrentHashMap<>();
    public String key;
    public int cid;
    public String vodPic;
    public String vodName;
    public String vodFlag;
    public String vodRemarks;
    public boolean revSort;

    public static History find(String key) {
        return saved.get(key);
    }

    // Keeps the histories synced from another device.
    public static void sync(List<History> items) {
        for (History item : items) saved.put(item.key, item);
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setVodPic(String vodPic) {
        this.vodPic = vodPic;
    }

    public void setVodName(String vodName) {
        this.vodName = vodName;
    }

    public void setVodRemarks(String vodRemarks) {
        this.vodRemarks = vodRemarks;
    }

    // Starts at the first source's first episode.
    public void findEpisode(List<Flag> flags) {
        if (flags.isEmpty()) return;
        vodFlag = flags.get(0).flag;
        if (!flags.get(0).getEpisodes().isEmpty()) vodRemarks = flags.get(0).getEpisodes().get(0).name;
    }

    public Flag getFlag() {
        return new Flag(vodFlag);
    }

    public boolean isRevSort() {
        return revSort;
    }
}
