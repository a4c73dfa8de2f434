// Stand-in for cling's UpnpService: the running UPnP stack.
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public interface UpnpService {
    Registry getRegistry();

    ControlPoint getControlPoint();
}
