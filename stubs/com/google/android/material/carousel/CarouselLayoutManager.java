// Stand-in for material's CarouselLayoutManager: counts the keyline refreshes it is asked for.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public int keylineRefreshes;

    public void refreshKeylineState() {
        keylineRefreshes++;
    }
}
