package logger;

import android.util.Log;

/**
 * A logger that writes under one tag.
 */
public final class TaggedLog {

    public final String tag;

    private TaggedLog(String tag) {
        this.tag = tag;
    }

    public static TaggedLog tag(String tag) {
        return new TaggedLog(tag);
    }

    public void error(Throwable e, String message) {
        // String.valueOf writes a null message as the text "null".
        Log.e(tag, String.valueOf(message), e);
    }
}
