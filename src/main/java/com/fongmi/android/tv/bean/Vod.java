package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A video a site lists: its site key, id, name, picture, remark, and its play sources.
 */
public class Vod {
    public String siteKey;
    public String vodId;
    public String vodName;
    public String vodPic;
    public String vodRemark;
    public String vodContent;
    public String vodDirector;
    public String vodPlayFrom;
    public String vodPlayUrl;
    public final List<Flag> vodFlags = new ArrayList<>();

    public Vod() {
    }

    public Vod(String siteKey, String vodId, String vodName) {
        this.siteKey = siteKey;
        this.vodId = vodId;
        this.vodName = vodName;
    }

    public String getVodName() {
        return vodName;
    }

    // The name, or the given one when the site sent none.
    public String getVodName(String name) {
        return TextUtils.isEmpty(vodName) ? name : vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    public String getVodPic(String pic) {
        return TextUtils.isEmpty(vodPic) ? pic : vodPic;
    }

    public String getVodContent() {
        // Never null, so callers can show it directly; the same holds for the director.
        return vodContent == null ? "" : vodContent;
    }

    public String getVodDirector() {
        return vodDirector == null ? "" : vodDirector;
    }

    public List<Flag> getVodFlags() {
        return vodFlags;
    }

    // The sources named in vodPlayFrom, each with its group of vodPlayUrl: episodes joined by #, each name$url.
    public void setVodFlags() {
        // Without a source list or a url list, no sources are built.
        if (TextUtils.isEmpty(vodPlayFrom) || vodPlayUrl == null) return;
        // Sources and url groups split on $$$. A source without a matching group is dropped, e.g.
        // three sources and two groups give two.
        String[] froms = vodPlayFrom.split("\\$\\$\\$"), urls = vodPlayUrl.split("\\$\\$\\$");
        for (int i = 0; i < froms.length && i < urls.length; i++) {
            Flag flag = new Flag(froms[i]);
            // The name is the text before the first $ and the url is everything after it; an item
            // with no $ is both name and url.
            for (String item : urls[i].split("#")) flag.episodes.add(new Episode(item.split("\\$")[0], item.substring(item.indexOf('$') + 1)));
            // Sources are appended without clearing, so a second call lists each one twice.
            vodFlags.add(flag);
        }
    }

    @Override
    public String toString() {
        return vodName;
    }
}
