package util;

import android.os.Build;

public final class Platform {
    /**
     * The device's API level, read once when this class loads.
     */
    public static final int sdkLevel = Build.VERSION.SDK_INT;

    private Platform() {
    }
}
