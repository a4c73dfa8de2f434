package com.fongmi.android.tv.bean;

/**
 * A category (home tab) of a site.
 */
public class Class {
    public String typeId;
    public String typeName;

    public Class(String typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }
}
