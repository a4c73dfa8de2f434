// Stand-in for cling's UpnpServiceImpl: a registry and a control point that searches it, with no network.
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public class UpnpServiceImpl implements UpnpService {
    protected final Registry registry = new Registry();
    protected final ControlPoint controlPoint = new ControlPoint(registry);

    public Registry getRegistry() {
        return registry;
    }

    public ControlPoint getControlPoint() {
        return controlPoint;
    }
}
