package parse;

import extractor.SourceReader;

import media.TrackFormat;

import text.ParsedText;
import text.TextParser;

/**
 * Reads a subtitle file through the text parser made for its format.
 */
public final class ParserReader extends SourceReader {
    public final TextParser parser;

    public ParserReader(TextParser parser, TrackFormat format) {
        super(format);
        this.parser = parser;
    }

    @Override
    public ParsedText read(byte[] data, int length) {
        // Reset first, so state from an earlier read does not carry into this one.
        parser.reset();
        // Parses only the first length bytes of data, starting at offset 0.
        return parser.parseText(data, 0, length);
    }
}
