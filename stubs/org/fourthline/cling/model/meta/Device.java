// Stand-in for cling's Device: a UPnP device with its identity and type.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.DeviceType;

public class Device {
    protected final DeviceIdentity identity;
    protected final DeviceType type;

    public Device(DeviceIdentity identity, DeviceType type) {
        this.identity = identity;
        this.type = type;
    }

    public DeviceIdentity getIdentity() {
        return identity;
    }

    public DeviceType getType() {
        return type;
    }
}
