package com.fongmi.android.tv.bean;

import java.util.List;

/**
 * A category of a site, with its filters.
 */
public class Class {
    public String typeId;
    public String typeName;
    /**
     * A raw list, stored as given with no type check.
     */
    public List filters;
    public boolean activated;

    /**
     * Leaves every field null or false until the setters fill it.
     */
    public Class() {
    }

    public Class(String typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setFilters(List filters) {
        this.filters = filters;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }
}
