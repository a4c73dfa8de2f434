// Stand-in for cling's RegistryListener: told of devices entering and leaving the registry.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

/**
 * Cling declares separate remote and local callbacks instead; these two match its
 * DefaultRegistryListener.
 */
public interface RegistryListener {
    void deviceAdded(Registry registry, Device device);

    void deviceRemoved(Registry registry, Device device);
}
