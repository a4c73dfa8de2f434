// Stand-in for cling's Device: a UPnP device with its identity, type and services.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.ServiceType;

public class Device {
    protected final DeviceIdentity identity;
    protected final DeviceType type;
    protected final Service[] services;

    public Device(DeviceIdentity identity, DeviceType type, Service... services) {
        this.identity = identity;
        this.type = type;
        this.services = services;
    }

    public DeviceIdentity getIdentity() {
        return identity;
    }

    public DeviceType getType() {
        return type;
    }

    /** The device's service of this type, or null. */
    public Service findService(ServiceType type) {
        // Searches this device's own services only; cling also searches embedded devices.
        for (Service service : services) {
            if (service.getServiceType().toString().equals(type.toString())) {
                return service;
            }
        }
        return null;
    }
}
