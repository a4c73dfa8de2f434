// Stand-in for media3's MediaCodecUtil: the MIME type a codec of another type may decode as, and the codec score function.
package androidx.media3.exoplayer.mediacodec;

import media.StreamFormat;

public class MediaCodecUtil {
    public static String getAlternativeCodecMimeType(StreamFormat format) {
        if ("audio/eac3-joc".equals(format.sampleMimeType)) return "audio/eac3";
        if ("video/dolby-vision".equals(format.sampleMimeType) && format.codecs != null) {
            if (format.codecs.startsWith("dvhe") || format.codecs.startsWith("dvh1")) return "video/hevc";
            if (format.codecs.startsWith("dvav") || format.codecs.startsWith("dva1")) return "video/avc";
        }
        return null;
    }

    public interface ScoreProvider {
        int getScore(Object codecInfo);
    }
}
