// Stand-in for cling's Service: one service of a device; an AVTransport keeps the URI it is set to play.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

public class Service {
    protected final ServiceType serviceType;
    public String transportUri;

    public Service(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }
}
