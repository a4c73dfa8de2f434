package mediautil;

import android.os.Build;

/**
 * Media helpers.
 */
public final class MediaUtil {

    public static final int API_LEVEL = Build.VERSION.SDK_INT;

    private MediaUtil() {
    }

    /**
     * The index of the first element above the value (or equal to it too, when inclusive) in a
     * sorted array; the array's length when there is none.
     */
    public static int ceilIndex(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            int mid = (low + high) >>> 1;
            // For {1, 3, 3, 5} and the value 3, this gives index 1 when inclusive and index 3 when
            // not.
            if (array[mid] < value || !inclusive && array[mid] == value) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }
}
