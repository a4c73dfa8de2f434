package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The player's seek bar.
 */
public class CustomSeekView extends android.view.View {
    /**
     * This is static and not final, so changing it affects every seek bar.
     */
    public static int DEFAULT_INCREMENT = 10000;
    public boolean scrubbing;
    public CustomSeekView(Context context) {
        super(context);
    }

    public CustomSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void stopScrubbing() {
        // Only the flag is cleared here.
        scrubbing = false;
    }
}
