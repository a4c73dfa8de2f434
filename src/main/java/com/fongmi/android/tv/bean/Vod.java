package com.fongmi.android.tv.bean;

/**
 * A video of a site: its site key, id, name, picture and remark.
 */
public class Vod {
    public String siteKey;
    public String vodId;
    public String vodName;
    public String vodPic;
    public String vodRemark;

    public Vod(String siteKey, String vodId, String vodName) {
        this.siteKey = siteKey;
        this.vodId = vodId;
        this.vodName = vodName;
    }

    @Override
    public String toString() {
        return vodName;
    }
}
