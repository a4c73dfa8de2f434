package util;

import playback.OutputBuffer;

/**
 * Owns decoder output buffers, and shows the dialog a result asks for.
 */
public interface ResultCallback {
    /**
     * Takes back an output buffer that the decoder handed out.
     */
    void releaseOutputBuffer(OutputBuffer buffer);

    void showDimmedDialog(boolean show);
}
