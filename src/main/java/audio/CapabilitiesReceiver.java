package audio;

import android.media.AudioDeviceInfo;

/**
 * Follows the device audio is routed to.
 */
public class CapabilitiesReceiver {

    public AudioDeviceInfo routedDevice;

    /**
     * Null until the first routing change reports a device.
     */
    public void setRoutedDevice(AudioDeviceInfo device) {
        routedDevice = device;
    }
}
