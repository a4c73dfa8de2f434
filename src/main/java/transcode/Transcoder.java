package transcode;

import engine.ResourceRef;
import load.LoadOptions;

/**
 * Turns a resource of one kind into another.
 */
public interface Transcoder {

    /**
     * Returns the converted resource, built with the load options.
     */
    ResourceRef transcode(ResourceRef resource, LoadOptions options);
}
