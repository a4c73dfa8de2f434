// Stand-in for media3's MediaCodecInfo: a device codec, its MIME type and whether it decodes a format.
package androidx.media3.exoplayer.mediacodec;

import media.StreamFormat;

public class MediaCodecInfo {
    public final String mimeType;
    public final int maxChannels;

    public MediaCodecInfo(String mimeType, int maxChannels) {
        this.mimeType = mimeType;
        this.maxChannels = maxChannels;
    }

    // Whether the format fits the codec's capabilities.
    public boolean isCodecProfileAndLevelSupported(StreamFormat format, boolean checkPerformanceCapabilities) {
        // Checks only the channel count, while media3 checks the format's codec profile and level.
        return format.channelCount <= maxChannels;
    }
}
