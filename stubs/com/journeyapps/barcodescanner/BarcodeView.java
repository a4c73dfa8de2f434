// Stand-in for zxing-android-embedded's BarcodeView: a view whose camera preview resumes (no camera).
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.view.View;

public class BarcodeView extends View {
    public boolean previewActive;

    public BarcodeView(Context context) {
        super(context);
    }

    public void resume() {
        previewActive = true;
    }
}
