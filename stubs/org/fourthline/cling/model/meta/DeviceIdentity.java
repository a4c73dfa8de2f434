// Stand-in for cling's DeviceIdentity: what names a device, its UDN.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.UDN;

public class DeviceIdentity {
    protected final UDN udn;

    public DeviceIdentity(UDN udn) {
        this.udn = udn;
    }

    public UDN getUdn() {
        return udn;
    }
}
