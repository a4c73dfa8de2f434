package android.support.v4.media.session;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Shared holder whose {@code kind} picks its role; kind 3 is input content before API 25, kind 4 a
 * fragment and its dialog.
 */
public class OoOo0oOoO0Oo0Oo0_2 {
    public final int kind;
    public Uri contentUri;
    public ClipDescription description;
    public Uri linkUri;
    public Object oOoOoOo0oO0oO0o0;
    public Object oOoO0OoO0oOo0oOo;

    public OoOo0oOoO0Oo0Oo0_2(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.kind = kind;
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    public OoOo0oOoO0Oo0Oo0_2(Object fragment, Object dialog) {
        this.kind = 4;
        this.oOoOoOo0oO0oO0o0 = fragment;
        this.oOoO0OoO0oOo0oOo = dialog;
    }
}
