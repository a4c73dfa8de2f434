package scan;

import com.journeyapps.barcodescanner.BarcodeView;

public final class ScanControl {
    /**
     * Forwards to BarcodeView.resume, which opens the camera and preview again.
     */
    public static void resume(BarcodeView view) {
        view.resume();
    }
}
