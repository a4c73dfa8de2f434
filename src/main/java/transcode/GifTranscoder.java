package transcode;

/**
 * Turns an animated image into another resource.
 */
public interface GifTranscoder extends Transcoder {
}
