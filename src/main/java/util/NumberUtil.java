package util;

public final class NumberUtil {
    private NumberUtil() {
    }

    /**
     * Divides rounding up, so a fitted size never falls a pixel short.
     */
    public static int divide(int numerator, int denominator) {
        // For positive values: divide(7, 2) is 4, divide(8, 2) is 4.
        return (numerator + denominator - 1) / denominator;
    }
}
