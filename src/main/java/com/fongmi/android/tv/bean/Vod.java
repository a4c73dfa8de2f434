package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A video a site lists, with its play sources.
 */
public class Vod {
    public String vodName;
    public String vodPic;
    public String vodContent;
    public String vodDirector;
    public final List<Flag> vodFlags = new ArrayList<>();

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
}
