/*
 * Wraps one device event as a Runnable. When run, it hands the device to the relay's manager
 * listener: mode 0 calls deviceRemoved, and any other mode calls deviceAdded.
 */
package app.upnp;

import org.fourthline.cling.model.meta.Device;

final public class DeviceNotifyTask implements Runnable {

    public final int mode;
    public final DeviceEventRelay relay;
    public final Device device;
    public DeviceNotifyTask (DeviceEventRelay relay, Device device, int mode) {
        this.mode = mode;
        this.relay = relay;
        this.device = device;

    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:{
                // The manager is read when run() executes, not when the task is built.
                DeviceEventRelay owner = relay;

                Device target = device;
                DeviceListener listener = owner.manager;

                listener.deviceRemoved(target);}
            break;
            default:
                DeviceEventRelay owner = relay;

                Device target = device;
                DeviceListener listener = owner.manager;

                listener.deviceAdded(target);
                break;
        }
    }

}
