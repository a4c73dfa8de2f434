package diagnostics;

import java.io.Serializable;

public interface DiagnosticsListener {
    void logCompressedProfile();

    /**
     * The extra may be any Serializable value sent along with the code.
     */
    void onResultReceived(int code, Serializable extra);
}
