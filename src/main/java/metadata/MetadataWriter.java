package metadata;

/**
 * Receives what an entry writes of itself.
 */
public interface MetadataWriter {
}
