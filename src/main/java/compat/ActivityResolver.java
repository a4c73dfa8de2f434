package compat;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

import app.content.ContentInfoCompat;

import viewcompat.ContentInfoHolder;

public final class ActivityResolver {
    // Gives the content to the view; returns what it did not take, or null when it took all.
    public static ContentInfoHolder resolve(View view, ContentInfoHolder payload) {
        // Before API 31 there is no performReceiveContent, so the view takes nothing and the whole
        // payload is returned.
        if (Build.VERSION.SDK_INT < 31) return payload;
        ContentInfo rest = view.performReceiveContent(payload.source.toContentInfo());
        // What the view left over is wrapped again.
        return rest == null ? null : new ContentInfoHolder(new ContentInfoCompat(rest));
    }
}
