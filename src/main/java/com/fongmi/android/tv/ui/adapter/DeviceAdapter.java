package com.fongmi.android.tv.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Device;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * The found devices; a tapped device goes to the listener.
 */
public class DeviceAdapter extends RowAdapter {
    public DeviceAdapter(Consumer<Device> listener) {
        super(listener, 2);
    }

    @Override
    protected RecyclerView.ViewHolder holder(View view) {
        return new DeviceHolder(view, this);
    }

    public void onDevice(Device device) {
        ((Consumer<Device>) listener).accept(device);
    }

    public ArrayList toList() {
        return new ArrayList(items);
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }
}
