package audio;

import android.media.AudioRouting;

import shared.DeviceAdapterHolder;

/**
 * Tells the capabilities receiver when an audio track is routed to another device.
 */
public class RoutingListener implements AudioRouting.OnRoutingChangedListener {

    /**
     * Its second field holds the CapabilitiesReceiver.
     */
    public final DeviceAdapterHolder holder;

    public RoutingListener(DeviceAdapterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
        // A null routed device leaves the last known one in place.
        if (router.getRoutedDevice() != null) {
            ((CapabilitiesReceiver) holder.second).setRoutedDevice(router.getRoutedDevice());
        }
    }
}
