package subtitle;

import cipher.TrackFormat;

/**
 * Says which subtitle formats can be parsed into cues while extracting.
 */
public interface SubtitleParserFactory {

    boolean supportsFormat(TrackFormat format);
}
