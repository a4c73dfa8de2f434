// Stand-in for cling's UDAServiceType: a service type in the schemas-upnp-org namespace.
package org.fourthline.cling.model.types;

public class UDAServiceType extends ServiceType {
    public UDAServiceType(String type) {
        super("schemas-upnp-org", type, 1);
    }
}
