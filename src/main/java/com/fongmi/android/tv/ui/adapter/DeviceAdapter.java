package com.fongmi.android.tv.ui.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The device list's items.
 */
public class DeviceAdapter {
    public final List items = new ArrayList();

    public ArrayList toList() {
        return new ArrayList(items);
    }

    // The list redraws from items; this stand-in of the list has nothing to redraw.
    public void notifyChanged() {
    }
}
