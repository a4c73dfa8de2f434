package chunk;

/**
 * A piece of loaded media handed to a MediaListener.
 */
public class Chunk {
}
