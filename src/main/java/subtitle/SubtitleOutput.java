package subtitle;

/**
 * The output buffer of the CEA caption decoders.
 */
public class SubtitleOutput extends cue.CueBuffer {
}
