// Stand-in for emoji2's FontRequestEmojiCompatConfig, holding its FontRequestMetadataLoader.
package androidx.emoji2.text;

import android.content.Context;

import app.fonts.FontResult;

public class FontRequestEmojiCompatConfig {

    /** The loader: its lock, callback, context, fetched font and cleanup. */
    public static class FontRequestMetadataLoader {
        public final Object mLock = new Object();
        public com.bumptech.glide.MetadataDecoder mCallback;
        public final Context mContext;
        public final FontResult font;
        public boolean cleaned;

        public FontRequestMetadataLoader(Context context, FontResult font, com.bumptech.glide.MetadataDecoder callback) {
            this.mContext = context;
            this.font = font;
            this.mCallback = callback;
        }

        public FontResult retrieveFontInfo() {
            return font;
        }

        public void cleanUp() {
            cleaned = true;
            mCallback = null;
        }
    }
}
