/*
 * Decodes text frames by running a TextParser over each input frame's bytes and writing the parsed
 * result and its timing into a paired output frame. The base decoder is given two-slot input and
 * output frame arrays, and newInputFrame and newOutputFrame supply the concrete frame types it
 * fills. Each decode call may first reset the parser, then parses, then sets the output fields. A
 * TextDecodeError from parsing is returned rather than thrown, and wrapError turns any other
 * Throwable into a TextDecodeError with a fixed message.
 */
package subtitle.decoder;

import codec.BaseBufferDecoder;
import codec.DecodeError;
import codec.InputFrame;
import codec.OutputFrame;

import java.nio.ByteBuffer;

import text.OwnedOutputFrame;
import text.ParsedText;
import text.TextDecodeError;
import text.TextDecoder;
import text.TextInputFrame;
import text.TextOutputFrame;
import text.TextParser;

public final class ParserSubtitleDecoder extends BaseBufferDecoder implements TextDecoder {
    public final String name;
    public final TextParser subtitleParser;

    public ParserSubtitleDecoder(String name, TextParser subtitleParser) {
        // Two-element frame arrays go to the base decoder before the 1024-byte initial input size
        // is set.
        super(new TextInputFrame[2], new TextOutputFrame[2]);
        this.name = name;
        setInitialInputSize(1024);
        this.subtitleParser = subtitleParser;
    }

    @Override
    public final InputFrame newInputFrame() {
        return new TextInputFrame();
    }

    @Override
    public final OutputFrame newOutputFrame() {
        // The output frame keeps a reference to this decoder.
        return new OwnedOutputFrame(this);
    }

    @Override
    public final DecodeError wrapError(Throwable cause) {
        return new TextDecodeError("Unexpected decode error", cause);
    }

    @Override
    public final DecodeError decode(InputFrame inputFrame, OutputFrame outputFrame, boolean reset) {
        ByteBuffer byteBuffer;
        TextDecodeError error;
        TextInputFrame input = (TextInputFrame) inputFrame;
        TextOutputFrame output = (TextOutputFrame) outputFrame;
        try {
            // keeps the catch below legal when the parser declares no checked error
            if (false) {
                throw (TextDecodeError) null;
            }
            byteBuffer = input.data;
            // Dereferencing the buffer makes a null data field fail here with a
            // NullPointerException instead of inside the parser.
            byteBuffer.getClass();
            // array() needs an array-backed buffer, and parsing reads indices 0 to limit whatever
            // the buffer's position is.
            byte[] array = byteBuffer.array();
            int limit = byteBuffer.limit();
            TextParser parser = this.subtitleParser;
            // Resetting before parsing stops parser state from earlier frames carrying into this
            // one.
            if (reset) {
                parser.reset();
            }
            ParsedText parsed = parser.parseText(array, 0, limit);
            long timeUs = input.sampleTimeUs;
            long offsetUs = input.subsampleOffsetUs;
            output.timeUs = input.sampleTimeUs;
            output.subtitle = parsed;
            // Long.MAX_VALUE means no subsample offset, so the sample time is used: sampleTimeUs
            // 5000000 with that value gives offsetUs 5000000, while an offset of 1000000 gives
            // offsetUs 1000000.
            if (offsetUs != Long.MAX_VALUE) {
                timeUs = offsetUs;
            }
            output.offsetUs = timeUs;
            output.shouldBeSkipped = false;
            error = null;
        } catch (TextDecodeError e) {
            error = e;
        }
        // A null result means the frame decoded and the output is filled.
        return error;
    }

    /**
     * Seeking does nothing here; parser state is only cleared through the reset flag in decode.
     */
    @Override
    public final void setPosition(long positionUs) {
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
