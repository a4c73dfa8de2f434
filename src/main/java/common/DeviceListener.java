package common;

import java.util.ArrayList;

public interface DeviceListener {
    /**
     * Receives a raw list; the type of its elements is not checked.
     */
    void onDevices(ArrayList devices);
}
