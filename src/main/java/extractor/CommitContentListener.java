package extractor;

import android.os.Bundle;

import app.content.ContentInfoCompat;

/**
 * Takes the rich content an input method commits.
 */
public interface CommitContentListener {
    /**
     * Returns whether the content was taken; flags and extras come from the input method.
     */
    boolean onCommitContent(ContentInfoCompat info, int flags, Bundle extras);
}
