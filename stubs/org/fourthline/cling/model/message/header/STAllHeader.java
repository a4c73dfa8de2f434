// Stand-in for cling's STAllHeader: the ssdp:all search target, matching every device.
package org.fourthline.cling.model.message.header;

import org.fourthline.cling.model.meta.Device;

public class STAllHeader extends UpnpHeader {
    @Override
    public boolean matches(Device device) {
        return true;
    }
}
