package app.util;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;

/**
 * Small null and equality checks, and a stable order for reflected methods.
 */
public final class CompatUtils {

    private CompatUtils() {
    }

    /**
     * Method is not Comparable: orders by name, then by the full signature.
     */
    public static void sort(final Method[] methods) {
        // Overloads share a name, so toString, which includes the parameter types, breaks the tie.
        Arrays.sort(methods, Comparator.comparing(Method::getName).thenComparing(Method::toString));
    }

    public static boolean areEqual(final Object first, final Object second) {
        // True when both are null.
        return Objects.equals(first, second);
    }

    public static void checkNotNullExpressionValue(final Object value, final String expression) {
        if (value == null) {
            // The message reads, for example, "view must not be null" for the expression "view".
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
