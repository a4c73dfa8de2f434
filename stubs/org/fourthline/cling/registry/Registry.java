// Stand-in for cling's Registry: the known devices, keyed by UDN, with listeners told of each change.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.UDN;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Registry {
    protected final LinkedHashMap<UDN, Device> devices = new LinkedHashMap<UDN, Device>();
    protected final List<RegistryListener> listeners = new CopyOnWriteArrayList<RegistryListener>();

    public void addListener(RegistryListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public Collection<RegistryListener> getListeners() {
        return listeners;
    }

    public void addDevice(Device device) {
        synchronized (devices) {
            devices.put(device.getIdentity().getUdn(), device);
        }
        // Listeners run on the caller's thread, even for a UDN already held; cling notifies
        // through its executor.
        for (RegistryListener listener : listeners) {
            listener.deviceAdded(this, device);
        }
    }

    public boolean removeDevice(UDN udn) {
        Device device;
        synchronized (devices) {
            device = devices.remove(udn);
        }
        if (device == null) {
            return false;
        }
        for (RegistryListener listener : listeners) {
            listener.deviceRemoved(this, device);
        }
        return true;
    }

    public Collection<Device> getDevices() {
        synchronized (devices) {
            return new ArrayList<Device>(devices.values());
        }
    }

    public Collection<Device> getDevices(DeviceType type) {
        Collection<Device> found = new ArrayList<Device>();
        for (Device device : getDevices()) {
            if (device.getType().equals(type)) {
                found.add(device);
            }
        }
        return found;
    }
}
