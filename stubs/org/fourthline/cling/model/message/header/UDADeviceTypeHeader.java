// Stand-in for cling's UDADeviceTypeHeader: a search target naming one device type.
package org.fourthline.cling.model.message.header;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.DeviceType;

public class UDADeviceTypeHeader extends UpnpHeader {
    protected final DeviceType value;

    public UDADeviceTypeHeader(DeviceType value) {
        this.value = value;
    }

    @Override
    public boolean matches(Device device) {
        return value.equals(device.getType());
    }
}
