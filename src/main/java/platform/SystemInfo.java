package platform;

import android.os.Build;

/** Facts about the device. */
public final class SystemInfo {
    /**
     * Read once, when the class loads.
     */
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
