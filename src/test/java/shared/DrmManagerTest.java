package shared;

import static org.junit.Assert.*;
import android.support.v4.media.session.RoleHolder;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import cipher.DrmConfig;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class DrmManagerTest {

    /**
     * Any scheme UUID works here, as long as config() sets the same one that manager.scheme is
     * checked against.
     */
    private static final UUID WIDEVINE = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");

    private static DrmConfig config(String license) {
        DrmConfig config = new DrmConfig();
        config.scheme = WIDEVINE;
        config.licenseUri = android.net.Uri.parse(license);
        config.headers.put("Authorization", "Bearer t");
        // The order 2, 1 is kept as given, so the manager's int array must match it element for
        // element.
        config.sessionTrackTypes = Arrays.asList(2, 1);
        config.keySetId = new byte[] {7};
        return config;
    }

    @Test
    public void httpLicenseGetsAnHttpCallbackWithTheHeaders() {
        // An https license URI yields an HTTP callback that carries the URI and the header map
        // from the config.
        drm.DefaultDrmManager manager = DeviceAdapterHolder.createDrmManager(config("https://license.test/wv"));
        RoleHolder callback = (RoleHolder) manager.callback;
        assertEquals("https://license.test/wv", callback.first);
        assertEquals("Bearer t", ((Map) callback.second).get("Authorization"));
        assertEquals(WIDEVINE, manager.scheme);
        assertArrayEquals(new int[] {2, 1}, manager.sessionTrackTypes);
        assertArrayEquals(new byte[] {7}, manager.offlineKeySetId);
    }

    @Test
    public void otherLicenseTextIsTheLocalKeyResponse() {
        // Text that does not parse as a license URL is taken as the key response itself and handed
        // over as its bytes.
        String keys = "{\"keys\":[{\"kty\":\"oct\",\"k\":\"a\",\"kid\":\"b\"}]}";
        drm.DefaultDrmManager manager = DeviceAdapterHolder.createDrmManager(config(keys));
        assertArrayEquals(keys.getBytes(), ((local.LocalDrmCallback) manager.callback).payload);
    }

    @Test(expected = IllegalArgumentException.class)
    public void onlyVideoAndAudioSessionTracks() {
        DrmConfig config = config("https://license.test/wv");
        // Track type 3 is neither video (2) nor audio (1), so creation must throw.
        config.sessionTrackTypes = Arrays.asList(3);
        DeviceAdapterHolder.createDrmManager(config);
    }

    @Test
    public void managerIsKeptPerConfig() {
        DeviceAdapterHolder provider = new DeviceAdapterHolder(23);
        cipher.MediaEntry entry = new cipher.MediaEntry();
        // An entry with no DRM config gets the shared UNSUPPORTED manager, not a new one.
        assertSame(drm.DrmManager.UNSUPPORTED, provider.getDrmManager(entry));
        entry.localConfig.drmConfig = config("https://license.test/wv");
        drm.DrmManager first = provider.getDrmManager(entry);
        // A new but equal config reuses the kept manager, while a different license URI builds
        // another.
        entry.localConfig.drmConfig = config("https://license.test/wv");
        assertSame(first, provider.getDrmManager(entry));
        entry.localConfig.drmConfig = config("https://license.test/other");
        assertNotSame(first, provider.getDrmManager(entry));
    }
}
