// Stand-in for material LinearProgressIndicator: a plain view so layouts inflate.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;

public class LinearProgressIndicator extends android.widget.ProgressBar {
    public LinearProgressIndicator(Context context) {
        super(context);
    }

    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
