// Stand-in for cling's AndroidUpnpService: what a bound UPnP service hands its clients.
package org.fourthline.cling.android;

import org.fourthline.cling.UpnpService;

public interface AndroidUpnpService {
    /**
     * Only get() is declared here; cling's interface also offers registry, control point and
     * configuration.
     */
    UpnpService get();
}
