package com.fongmi.android.tv.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fongmi.android.tv.bean.Device;

import java.util.ArrayList;
import java.util.function.Consumer;

/**
 * The found devices; a tapped device goes to the listener. As a UPnP listener it lists each found
 * device once, under its UDN, and drops one that leaves.
 */
public class DeviceAdapter extends RowAdapter implements app.upnp.DeviceListener {
    public DeviceAdapter(Consumer<Device> listener) {
        // The listener must be a Consumer of Device, since onDevice casts it to one.
        super(listener, 2);
    }

    @Override
    protected RecyclerView.ViewHolder holder(View view) {
        return new DeviceHolder(view, this);
    }

    public void onDevice(Device device) {
        ((Consumer<Device>) listener).accept(device);
    }

    /**
     * This returns a copy, so changing it leaves the rows alone.
     */
    public ArrayList toList() {
        return new ArrayList(items);
    }

    public void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    public void deviceAdded(org.fourthline.cling.model.meta.Device device) {
        // Any row with this UDN is dropped first, so a device announced twice shows once.
        deviceRemoved(device);
        items.add(new Device(device.getIdentity().getUdn().toString()));
        notifyChanged();
    }

    @Override
    public void deviceRemoved(org.fourthline.cling.model.meta.Device device) {
        String udn = device.getIdentity().getUdn().toString();
        // Every row with this UDN goes. An unknown device removes none but still redraws.
        items.removeIf(item -> ((Device) item).name.equals(udn));
        notifyChanged();
    }
}
