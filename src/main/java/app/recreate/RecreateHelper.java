package app.recreate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The activity thread's hidden members that relaunching an activity before API 28 uses; each is
 * null when this platform lacks it.
 */
public final class RecreateHelper {
    /**
     * Runs posted work on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Class activityThreadClass;
    public static Method requestRelaunchMethod;
    public static Method performStopMethod;
    public static Method performStopLegacyMethod;
    public static Field tokenField;
    public static Field mainThreadField;

    static {
        // If ActivityThread is missing, the rest of the block never runs and every member stays
        // null.
        try {
            activityThreadClass = Class.forName("android.app.ActivityThread");
            tokenField = field("mToken");
            mainThreadField = field("mMainThread");
            // Both overloads are looked up, and whichever one the platform lacks stays null.
            performStopMethod = method("performStopActivity", android.os.IBinder.class, boolean.class, String.class);
            performStopLegacyMethod = method("performStopActivity", android.os.IBinder.class, boolean.class);
            requestRelaunchMethod = method("requestRelaunchActivity", android.os.IBinder.class, java.util.List.class, java.util.List.class, int.class, boolean.class, android.content.res.Configuration.class, android.content.res.Configuration.class, boolean.class, boolean.class);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Looks only at members declared in Activity itself, not its superclasses. Returns null when
     * the field is absent or can't be made accessible.
     */
    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Looks only at declared methods, matched by exact parameter types. Returns null on any
     * failure.
     */
    private static Method method(String name, Class... types) {
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
