package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Input content backed by the platform InputContentInfo (API 25).
 */
public final class InputContentApi25 implements input.InputContent {
    public final InputContentInfo info;

    public InputContentApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        // InputContentInfo exists only from API 25, so this class may be built only on such
        // devices.
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public void requestPermission() {
        // The platform grants the receiving app temporary read access to the content Uri here.
        info.requestPermission();
    }

    // The platform object itself, which the receiver gets in the extras.
    @Override
    public Object getContentUri() {
        return info;
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Uri getUri() {
        return info.getContentUri();
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }
}
