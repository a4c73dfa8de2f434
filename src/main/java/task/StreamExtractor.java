package task;

import java.io.IOException;

import progressive.ExtractorSink;

/**
 * Reads one container format.
 */
public interface StreamExtractor {

    /** Peeks at the stream and says whether this extractor can read it. */
    boolean sniff(StreamInput input) throws IOException;

    /** The extractor that does the work, when this one wraps another. */
    Object getUnderlying();

    /**
     * The output receives what this extractor finds in the stream.
     */
    void init(ExtractorSink output);
}
