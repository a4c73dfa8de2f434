// Stand-in for media3's MediaCodecInfo: a device codec, its MIME type and whether it decodes a format.
package androidx.media3.exoplayer.mediacodec;

import media.StreamFormat;

public class OoOo0oOoO0Oo0Oo0_2 {
    public final String oOo0oOo0Oo0oO0Oo;
    public final int maxChannels;

    public OoOo0oOoO0Oo0Oo0_2(String mimeType, int maxChannels) {
        this.oOo0oOo0Oo0oO0Oo = mimeType;
        this.maxChannels = maxChannels;
    }

    // Whether the format fits the codec's capabilities.
    public boolean oOoOoOo0oOo0o0oO(StreamFormat format, boolean checkPerformance) {
        return format.channelCount <= maxChannels;
    }
}
