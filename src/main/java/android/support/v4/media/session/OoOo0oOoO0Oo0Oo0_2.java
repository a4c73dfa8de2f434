package android.support.v4.media.session;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import drm.DrmCallback;
import support.HttpSourceFactory;

/**
 * Two roles, picked by the constructor. Kind 13, the Python spider loader: the spiders by key,
 * the key used last and the Python bridge, an object with a {@code spider(Context, String)}
 * method (none ships with the app; without one, Python sites get the empty spider).
 * Kind 1, the HTTP DRM callback: the license URL, its data-source factory and request headers.
 */
public class OoOo0oOoO0Oo0Oo0_2 implements DrmCallback {

    public final int kind;
    public Object oOoOoO0oOoO0OoOo;
    public Object oOoO0OoO0oOo0oOo;
    public Object oOoOoOo0oO0oO0o0;

    public OoOo0oOoO0Oo0Oo0_2(int kind) {
        this.kind = kind;
        oOoOoO0oOoO0OoOo = new ConcurrentHashMap<>();
    }

    public OoOo0oOoO0Oo0Oo0_2(String licenseUrl, HttpSourceFactory factory) {
        kind = 1;
        oOoOoO0oOoO0OoOo = licenseUrl;
        oOoOoOo0oO0oO0o0 = factory;
        oOoO0OoO0oOo0oOo = new HashMap<>();
    }
}
