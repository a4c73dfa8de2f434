package com.fongmi.android.tv.bean;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.db.AppDatabase_Impl;

import database.dao.KeepDao;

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

    // Removes this row and returns it, so callers can find it in their lists.
    public Keep delete() {
        new KeepDao(new AppDatabase_Impl(App.instance)).delete(this);
        return this;
    }

    public int getCid() {
        return cid;
    }

    public String getSiteKey() {
        return siteKey;
    }

    public String getVodId() {
        return vodId;
    }

    public String getVodName() {
        return vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    @Override
    public String toString() {
        return vodName;
    }
}
