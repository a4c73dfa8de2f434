/*
 * Finds by reflection, once at class initialization, the public Throwable method named
 * addSuppressed whose only parameter is Throwable, and keeps it in a static field.
 */
package app.compat;

import java.lang.reflect.Method;

import app.util.CompatUtils;

public abstract class ThrowableCompat {
    /**
     * Stays null if no such method is found, so it must be checked before it is invoked.
     */
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        CompatUtils.sort(methods);
        int length = methods.length;
        Method method = null;
        for (int i = 0; i < length; i++) {
            Method candidate = methods[i];
            if (CompatUtils.areEqual(candidate.getName(), "addSuppressed")) {
                Class[] parameterTypes = candidate.getParameterTypes();
                CompatUtils.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // Any parameter count other than one yields null, which never equals
                // Throwable.class, so other overloads are skipped.
                if (CompatUtils.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    method = candidate;
                    break;
                }
            }
        }
        addSuppressedMethod = method;
        // Looks up getSuppressed as well; the result is not kept.
        int length2 = methods.length;
        for (int i2 = 0; i2 < length2 && !CompatUtils.areEqual(methods[i2].getName(), "getSuppressed"); i2++) {
        }
    }
}
