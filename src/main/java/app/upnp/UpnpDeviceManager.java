/*
 * Tracks UPnP devices through shared static state: the service handle, a current device-type
 * filter and a listener list. searchDevices sets the filter and tells every listener that registry
 * devices of other types were removed before dropping them. It then sends a search for the
 * filtered type or for all devices. The instance callbacks pass added or removed devices to the
 * listeners only when they match the filter. upnpService must be set before searches do anything.
 */
package app.upnp;

import app.common.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.message.header.STAllHeader;
import org.fourthline.cling.model.message.header.UDADeviceTypeHeader;
import org.fourthline.cling.model.message.header.UpnpHeader;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDAServiceType;

final public class UpnpDeviceManager implements DeviceListener {
    public static final LinkedHashMap deviceMap = new LinkedHashMap();


    /**
     * Null until assigned elsewhere. searchDevices does nothing while this field or its get()
     * result is null.
     */
    public static AndroidUpnpService upnpService;

    /**
     * The current type filter. Null lets every device type through, both when pruning and when
     * forwarding events.
     */
    public static DeviceType deviceType;

    static {
        new UDADeviceType("MediaRenderer");
        new UDADeviceType("MediaServer");
    }
    public static final UDAServiceType avTransport = new UDAServiceType("AVTransport");

    public final static UDAServiceType renderingControl = new UDAServiceType("RenderingControl");

    public static final UDAServiceType contentDirectory = new UDAServiceType("ContentDirectory");
    public static final UDAServiceType connectionManager = new UDAServiceType("ConnectionManager");
    public static final Logger castManager = new Logger("CastManager", 2, false);

    /**
     * The relay is given a separate instance of this class, whose callbacks apply the type filter
     * before passing events to the listeners.
     */
    public static final DeviceEventRelay deviceRelay = new DeviceEventRelay(new UpnpDeviceManager());
    public static final ActionContext sortOrder = new ActionContext();

    /**
     * Iterated directly rather than copied, so adding or removing a listener inside a callback
     * makes ArrayList's fail-fast iterator throw.
     */
    public static final ArrayList<DeviceListener> listeners = new ArrayList<DeviceListener>();


    public static void searchDevices(DeviceType deviceType) {
        AndroidUpnpService androidService = upnpService;
        if (androidService != null) {
            UpnpService upnpServ = androidService.get();
            if (upnpServ != null) {
                // The filter is stored before pruning, so the loop below and every later
                // deviceAdded or deviceRemoved call use the new type.
                UpnpDeviceManager.deviceType = deviceType;
                Iterable<Device> devices = upnpServ.getRegistry().getDevices();
                if (devices != null) {
                    // Devices that don't match the new type filter are dropped from the registry
                    ArrayList<Device> otherDevices = new ArrayList<Device>();
                    Iterator<Device> iterator = devices.iterator();

                    while (iterator.hasNext()) {
                        Device device = iterator.next();
                        DeviceType currentType = UpnpDeviceManager.deviceType;
                        // With a null filter every registered device matches and stays.
                        if (currentType != null && !currentType.equals(device.getType())) {
                            otherDevices.add(device);
                        }
                    }

                    // Removal runs as a second pass so that the registry's device collection is
                    // not changed while it is being iterated.
                    iterator = otherDevices.iterator();

                    while (iterator.hasNext()) {
                        Device device = iterator.next();
                        // Listeners are called directly rather than through deviceRemoved. That
                        // method's filter would skip these devices, because none of them match the
                        // new type.
                        for (DeviceListener listener : UpnpDeviceManager.listeners) {
                            listener.deviceRemoved(device);
                        }

                        // The registry removes the device by its UDN.
                        upnpServ.getRegistry().removeDevice(device.getIdentity().getUdn());
                    }
                }

                ControlPoint controlPoint = upnpServ.getControlPoint();
                // For example, a MediaRenderer filter sends a UDA device-type search header, while
                // a null filter sends an ssdp:all search through STAllHeader.
                UpnpHeader header = deviceType != null ? new UDADeviceTypeHeader(deviceType) : new STAllHeader();
                controlPoint.search(header);
            }
        }
    }

    @Override
    public final void deviceAdded(Device device) {
        DeviceType currentType = UpnpDeviceManager.deviceType;
        // Devices of other types are dropped. For example, with a MediaServer filter a
        // MediaRenderer arrival reaches no listener.
        if (currentType == null || currentType.equals(device.getType())) {
            Iterator<DeviceListener> iterator = UpnpDeviceManager.listeners.iterator();

            while (iterator.hasNext()) {
                DeviceListener listener = iterator.next();
                listener.deviceAdded(device);
            }
        }
    }

    @Override
    public final void deviceRemoved(Device device) {
        DeviceType currentType = UpnpDeviceManager.deviceType;
        // Same filter as deviceAdded, so a removal of a non-matching type is never forwarded here.
        if (currentType == null || currentType.equals(device.getType())) {
            Iterator<DeviceListener> iterator = UpnpDeviceManager.listeners.iterator();

            while (iterator.hasNext()) {
                DeviceListener listener = iterator.next();
                listener.deviceRemoved(device);
            }
        }
    }


}
