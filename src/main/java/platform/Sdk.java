package platform;

import android.os.Build;

public final class Sdk {
    /**
     * Not final, unlike SystemInfo.sdkInt, so it can be reassigned.
     */
    public static int version = Build.VERSION.SDK_INT;
}
