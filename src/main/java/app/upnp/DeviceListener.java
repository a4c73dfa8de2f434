/*
 * Callback contract for receiving a device when it is added or removed.
 */
package app.upnp;

import org.fourthline.cling.model.meta.Device;

public interface DeviceListener {
    void deviceAdded(Device device);

    void deviceRemoved(Device device);
}
