// Stand-in for androidx.emoji2's EmojiProcessor: its callback and its state machine.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

import multimap.MetadataTable;

public class EmojiProcessor {

    public interface EmojiProcessCallback {

        /** Handles the emoji found between start and end; false stops the processing. */
        boolean handleEmoji(CharSequence sequence, int start, int end, TypefaceEmojiRasterizer rasterizer);

        /** The result of the processing. */
        Object getResult();
    }

    /** The emoji processor state machine. */
    public static class ProcessorSm {

        /** 1: waiting for an emoji, 2: walking one. */
        public int mState;
        public MetadataRepo.Node mRootNode;
        public MetadataRepo.Node mCurrentNode;
        /** The depth reached in the trie. */
        public int mCurrentDepth;
        /** The node of the last emoji found. */
        public MetadataRepo.Node mFlushNode;
        /** The last code point read. */
        public int mLastCodepoint;

        /** Back to the root, waiting for an emoji. */
        public void reset() {
            mState = 1;
            mCurrentNode = mRootNode;
            mCurrentDepth = 0;
        }

        /** Whether the emoji at the current node shows as an emoji: by default, or asked by FE0F. */
        public boolean shouldUseEmojiPresentationStyleForSingleCodepoint() {
            TypefaceEmojiRasterizer data = mCurrentNode.mData;
            MetadataTable table = data.getMetadataItem();
            int offset = table.fieldOffset(6);
            boolean byDefault = offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0;
            // Omits the library's emoji-as-default-style option, under which more code points show
            // as emoji.
            return byDefault || mLastCodepoint == 0xFE0F;
        }
    }
}
