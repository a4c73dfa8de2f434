package cipher;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.UUID;

/**
 * The DRM settings of a media item.
 */
public class DrmConfig {

    public UUID scheme;
    public Uri licenseUri;
    public HeaderMap headers = new HeaderMap();
    public boolean multiSession;
    public Collection<Integer> sessionTrackTypes = Collections.emptyList();
    public byte[] keySetId;

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(o instanceof DrmConfig)) {
            return false;
        }
        DrmConfig other = (DrmConfig) o;
        return Objects.equals(scheme, other.scheme) && Objects.equals(licenseUri, other.licenseUri)
                && headers.equals(other.headers) && multiSession == other.multiSession
                && Objects.equals(sessionTrackTypes, other.sessionTrackTypes)
                && Arrays.equals(keySetId, other.keySetId);
    }

    @Override
    public int hashCode() {
        // Hashes a subset of the fields equals compares, so equal objects still get equal hashes.
        return Objects.hash(scheme, licenseUri, headers, multiSession);
    }
}
