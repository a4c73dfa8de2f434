package com.fongmi.android.tv.bean;

/**
 * A kept (favourite) video row, keyed by its key, saved under the config id cid.
 */
public class Keep {
    public String key;
    public int cid;
    public String siteKey;
    public String vodId;
    public String vodName;
    public String vodPic;
}
