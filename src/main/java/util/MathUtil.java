package util;

public final class MathUtil {
    public static long clamp(long value, long min, long max) {
        // clamp(5, 0, 3) is 3. If min exceeds max, the result is min.
        return Math.max(min, Math.min(value, max));
    }
}
