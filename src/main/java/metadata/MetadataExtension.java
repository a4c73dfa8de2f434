package metadata;

/**
 * Extra description an entry may carry.
 */
public interface MetadataExtension {
}
