package compat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import viewcompat.ContentInfoBuilder;
import viewcompat.ContentInfoHolder;
import viewcompat.ContentInfoSource;

/**
 * Content info before API 31, where there is no platform ContentInfo: it builds into itself.
 */
public final class LegacyContentBuilder implements ContentInfoBuilder, ContentInfoSource {
    public ClipData clipData;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public ContentInfoHolder toContentInfoCompat() {
        // Builder and source are one object, so setter calls made after this still change the
        // holder's content.
        return new ContentInfoHolder(this);
    }

    @Override
    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public int getFlags() {
        // There are no flags before API 31, so this is always 0.
        return 0;
    }

    @Override
    public ContentInfo toContentInfo() {
        // Below API 31 there is no platform ContentInfo to give; ActivityResolver returns before
        // asking for one there.
        return null;
    }

    @Override
    public ClipData getClip() {
        return clipData;
    }

    @Override
    public int getSource() {
        return source;
    }
}
