package android.support.v4.media.session;

import android.content.ClipDescription;
import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import drm.DrmCallback;
import support.HttpSourceFactory;

/**
 * Shared holder whose {@code kind} picks its role, given by the constructor.
 * Kind 13, the Python spider loader: the spiders by key (first), the key used last (second) and
 * the Python bridge (third), an object with a {@code spider(Context, String)} method (none ships
 * with the app; without one, Python sites get the empty spider).
 * Kind 1, the HTTP DRM callback: the license URL (first), its data-source factory (third) and
 * request headers (second).
 * Kind 3, input content before API 25: the content URI, its description and the link URI.
 * Kind 5: devices (second) handed to a listener (first); elsewhere third holds the caption
 * outputs SEI data goes to.
 * Kind 4: a fragment (third) and its dialog (second).
 */
public class RoleHolder implements DrmCallback, input.InputContent {

    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Uri contentUri;
    public ClipDescription description;
    public Uri linkUri;

    public RoleHolder(int kind) {
        this.kind = kind;
        // Every kind built here starts with a thread-safe map in first, which kind 13 uses for its
        // spiders.
        first = new ConcurrentHashMap<>();
    }

    public RoleHolder(String licenseUrl, HttpSourceFactory factory) {
        kind = 1;
        first = licenseUrl;
        third = factory;
        // Headers start as an empty mutable map that callers fill in.
        second = new HashMap<>();
    }

    public RoleHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.kind = kind;
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    public RoleHolder(Object listener) {
        // Kind 5 leaves the URIs and the description null, and only first is set.
        this(null, null, null, 5);
        this.first = listener;
    }

    // Before API 25 nothing needs a permission and there is no platform object.
    @Override
    public void requestPermission() {
    }

    @Override
    public Object getContentUri() {
        // Always null; the stored content URI is returned by getUri.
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

    /**
     * Kind 4 fills only second and third, so first stays null.
     */
    public RoleHolder(Object fragment, Object dialog) {
        this.kind = 4;
        this.third = fragment;
        this.second = dialog;
    }
}
