package android.support.v4.media.session;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Shared holder whose {@code kind} picks its role; kind 3 is input content before API 25.
 */
public class OoOo0oOoO0Oo0Oo0_2 implements input.InputContent {
    public final int kind;
    public Uri contentUri;
    public ClipDescription description;
    public Uri linkUri;
    // kind 5: devices (oOoO0OoO0oOo0oOo) handed to a listener (oOoOoO0oOoO0OoOo)
    public Object oOoO0OoO0oOo0oOo;
    public Object oOoOoO0oOoO0OoOo;
    // the caption outputs SEI data goes to
    public Object oOoOoOo0oO0oO0o0;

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
}
