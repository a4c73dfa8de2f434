// Stand-in for glide's bundled int-array helper (Guava Ints.toArray).
package com.bumptech.glide;

import java.util.Collection;

public final class oOoOoOo0oOo0o0oO_2 {

    private oOoOoOo0oOo0o0oO_2() {
    }

    public static int[] OoOo0Oo0OoOoO0O0(Collection<? extends Number> collection) {
        Object[] values = collection.toArray();
        int[] result = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = ((Number) values[i]).intValue();
        }
        return result;
    }
}
