package subtitle;

import cipher.FormatBuilder;
import media.TrackFormat;
import bytestream.ByteBuffer2;
import task.TrackWriter;

/**
 * The output of a text track: a subtitle format the factory supports is handed on as cues
 * ("application/x-media3-cues", keeping the original type in codecs); samples pass through.
 */
public class TranscodingTrackOutput extends TrackWriter {

    public static final String CUES = "application/x-media3-cues";

    public final TrackWriter delegate;
    public final SubtitleParserFactory parserFactory;
    public String codecs;

    public TranscodingTrackOutput(TrackWriter delegate, SubtitleParserFactory parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }

    @Override
    public void format(TrackFormat format) {
        // Only a supported subtitle type is rewritten; every other format reaches delegate
        // unchanged.
        if (format.sampleMimeType != null && parserFactory.supportsFormat(format)) {
            // Keeps the last supported type seen; a later unsupported format leaves it as it was.
            codecs = format.sampleMimeType;
            FormatBuilder builder = format.toBuilder();
            // Only the sample type is set; the other fields come from toBuilder.
            builder.sampleMimeType = CUES;
            format = new TrackFormat(builder);
        }
        delegate.format(format);
    }

    @Override
    public void sampleData(int length, ByteBuffer2 data) {
        // Sample bytes are not converted here, even after the format was rewritten.
        delegate.sampleData(length, data);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
        delegate.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
