package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import app.emoji.EmojiMetadata;

import decoder.ActionContext;
import metadata.MetadataResult;

/**
 * Base of the metadata decoders: decodes the data of one input frame. It also hears how loading an
 * emoji font ended.
 */
public abstract class MetadataDecoder {

    public abstract MetadataResult decode(ActionContext actionContext, ByteBuffer byteBuffer);

    public EmojiMetadata loaded;
    public Throwable failure;

    // Maps a font file into memory, or null when it cannot be read.
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        // Reads the URI's path as a local file path.
        try (FileInputStream in = new FileInputStream(uri.getPath())) {
            FileChannel channel = in.getChannel();
            // Maps the whole file read-only; the mapping stays valid after the stream and channel
            // close.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (Exception e) {
            // Any failure, such as a missing file, gives null instead of throwing.
            return null;
        }
    }

    /**
     * Either field may stay null; each keeps only the last report.
     */
    public void onLoaded(EmojiMetadata metadata) {
        loaded = metadata;
    }

    public void onFailed(Throwable throwable) {
        failure = throwable;
    }
}
