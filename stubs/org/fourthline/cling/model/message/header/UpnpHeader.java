// Stand-in for cling's UpnpHeader: a search target; here it also decides which devices it matches.
package org.fourthline.cling.model.message.header;

import org.fourthline.cling.model.meta.Device;

public abstract class UpnpHeader {
    public abstract boolean matches(Device device);
}
