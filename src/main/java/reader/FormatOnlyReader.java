package reader;

import extractor.SourceReader;

import media.TrackFormat;

import text.ParsedText;

/**
 * Reader for a format no parser handles: it exposes the format and yields no cues.
 */
public final class FormatOnlyReader extends SourceReader {
    public FormatOnlyReader(TrackFormat format) {
        super(format);
    }

    @Override
    public ParsedText read(byte[] data, int length) {
        // Ignores data and length, and always returns a new, empty ParsedText.
        return new ParsedText();
    }
}
