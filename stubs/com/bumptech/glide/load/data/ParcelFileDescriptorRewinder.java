// Stand-in for glide's ParcelFileDescriptorRewinder: rewinds a file descriptor to its start.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class ParcelFileDescriptorRewinder {

    private final ParcelFileDescriptor descriptor;

    public ParcelFileDescriptorRewinder(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** Seeks back to the start and gives the descriptor. */
    public ParcelFileDescriptor rewindAndGet() {
        try {
            new FileInputStream(descriptor.getFileDescriptor()).getChannel().position(0);
        } catch (IOException e) {
            // Unchecked here; Glide's rewindAndGet throws the IOException itself.
            throw new UncheckedIOException(e);
        }
        return descriptor;
    }
}
