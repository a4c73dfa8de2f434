// Stand-in for glide's ParcelFileDescriptorRewinder: rewinds a file descriptor to its start.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class OoOo0oO0o0o0oOo0 {

    private final ParcelFileDescriptor descriptor;

    public OoOo0oO0o0o0oOo0(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** Seeks back to the start and gives the descriptor. */
    public ParcelFileDescriptor oOoO0o0oOo0oO0Oo() {
        try {
            new FileInputStream(descriptor.getFileDescriptor()).getChannel().position(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return descriptor;
    }
}
