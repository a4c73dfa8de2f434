package com.fongmi.android.tv.bean;

/**
 * A chosen media track row; id 0 lets the database assign one, key names the played item.
 */
public class Track {
    public long id;
    public String key;
    public int type;
    public String name;
    /**
     * Only held on the object; the Track table has no column for it.
     */
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }
}
