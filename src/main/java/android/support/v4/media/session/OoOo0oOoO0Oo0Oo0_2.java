package android.support.v4.media.session;

import android.content.ClipDescription;
import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import drm.DrmCallback;
import support.HttpSourceFactory;

/**
 * Shared holder whose {@code kind} picks its role, given by the constructor.
 * Kind 13, the Python spider loader: the spiders by key, the key used last and the Python bridge,
 * an object with a {@code spider(Context, String)} method (none ships with the app; without one,
 * Python sites get the empty spider).
 * Kind 1, the HTTP DRM callback: the license URL, its data-source factory and request headers.
 * Kind 3, input content before API 25: the content URI, its description and the link URI.
 * Kind 5: devices (oOoO0OoO0oOo0oOo) handed to a listener (oOoOoO0oOoO0OoOo); elsewhere
 * oOoOoOo0oO0oO0o0 holds the caption outputs SEI data goes to.
 * Kind 4: a fragment (oOoOoOo0oO0oO0o0) and its dialog (oOoO0OoO0oOo0oOo).
 */
public class OoOo0oOoO0Oo0Oo0_2 implements DrmCallback, input.InputContent {

    public final int kind;
    public Object oOoOoO0oOoO0OoOo;
    public Object oOoO0OoO0oOo0oOo;
    public Object oOoOoOo0oO0oO0o0;
    public Uri contentUri;
    public ClipDescription description;
    public Uri linkUri;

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

    public OoOo0oOoO0Oo0Oo0_2(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.kind = kind;
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    public OoOo0oOoO0Oo0Oo0_2(Object listener) {
        this(null, null, null, 5);
        this.oOoOoO0oOoO0OoOo = listener;
    }

    // Before API 25 nothing needs a permission and there is no platform object.
    @Override
    public void requestPermission() {
    }

    @Override
    public Object getContentUri() {
        return null;
    }

    @Override
    public ClipDescription getDescription() {
        return description;
    }

    @Override
    public Uri getUri() {
        return contentUri;
    }

    @Override
    public Uri getLinkUri() {
        return linkUri;
    }

    public OoOo0oOoO0Oo0Oo0_2(Object fragment, Object dialog) {
        this.kind = 4;
        this.oOoOoOo0oO0oO0o0 = fragment;
        this.oOoO0OoO0oOo0oOo = dialog;
    }
}
