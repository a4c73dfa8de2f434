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
        return vodContent == null ? "" : vodContent;
    }

    public String getVodDirector() {
        return vodDirector == null ? "" : vodDirector;
    }

    public List<Flag> getVodFlags() {
        return vodFlags;
    }

    @Override
    public String toString() {
        return vodName;
    }
}
