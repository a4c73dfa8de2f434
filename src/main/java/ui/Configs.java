package ui;

import shared.DeviceAdapterHolder;

/**
 * The loaded configurations, and the spider loader they share.
 */
public final class Configs {

    public static final LiveConfig LIVE = new LiveConfig();
    public static final VodConfig VOD = new VodConfig();

    private Configs() {
    }

    /**
     * Synchronized, so first calls that run at the same time share one loader. An instance set
     * elsewhere is returned as it is.
     */
    public static synchronized DeviceAdapterHolder loader() {
        if (DeviceAdapterHolder.instance == null) {
            DeviceAdapterHolder.instance = new DeviceAdapterHolder(12);
        }
        return DeviceAdapterHolder.instance;
    }
}
