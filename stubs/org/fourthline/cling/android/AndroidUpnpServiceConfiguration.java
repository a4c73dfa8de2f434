// Stand-in for cling's AndroidUpnpServiceConfiguration: the stack's settings, with the defaults.
package org.fourthline.cling.android;

import org.fourthline.cling.model.types.ServiceType;

public class AndroidUpnpServiceConfiguration {
    /** 0 lets the stack pick the interval from each device's max-age. */
    public int getAliveIntervalMillis() {
        return 0;
    }

    /** Empty: no service type is limited to the exclusive set. */
    public ServiceType[] getExclusiveServiceTypes() {
        return new ServiceType[0];
    }
}
