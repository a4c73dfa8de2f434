// Stand-in for cling's ControlPoint: a search answers from the registry alone, nothing goes on the network.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.message.header.UpnpHeader;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

import java.util.ArrayList;

public class ControlPoint {
    protected final Registry registry;

    public ControlPoint(Registry registry) {
        this.registry = registry;
    }

    /** Announces every registered device that matches the search target to the registry's listeners. */
    public void search(UpnpHeader header) {
        for (Device device : new ArrayList<Device>(registry.getDevices())) {
            // Re-announces devices already known; cling tells listeners only of new ones.
            if (header.matches(device)) {
                for (RegistryListener listener : registry.getListeners()) {
                    listener.deviceAdded(registry, device);
                }
            }
        }
    }

    /** Sends an action to a device's service; the stand-in device answers at once. */
    public void execute(ActionCallback callback) {
        callback.run();
    }
}
