// Stand-in for glide's CustomTarget<Drawable>: a load's ready, failed and cleared callbacks.
package artworktargets;

import android.graphics.drawable.Drawable;

public abstract class ArtworkTarget {
    // The load failed; the drawable is the error placeholder.
    public abstract void applyArtwork(Drawable drawable);

    // The load was cleared; the drawable is the placeholder.
    public abstract void clearArtwork(Drawable drawable);

    public abstract void onArtworkReady(Object resource);
}
