package barcode;

import com.google.zxing.Result;

/**
 * A decoded barcode and the frame it came from.
 */
public final class BarcodeResult {
    public final Result result;
    /**
     * The frame the result was decoded from, kept with it.
     */
    public final SourceData sourceData;

    public BarcodeResult(Result result, SourceData sourceData) {
        this.result = result;
        this.sourceData = sourceData;
    }
}
