package reader;

import bytestream.ByteBuffer2;
import mediautil.TimestampMapper;
import task.ExtractorTarget;

/**
 * Reads the payload of the sections of one transport-stream program.
 */
public interface SectionReader {

    /**
     * Receives the program's timestamp mapper, its output and the track ids to use.
     */
    void init(TimestampMapper mapper, ExtractorTarget output, TrackIds ids);

    void consume(ByteBuffer2 data);
}
