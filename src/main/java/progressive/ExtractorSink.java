package progressive;

import task.ExtractorTarget;

/**
 * The output a progressive media extractor writes into.
 */
public interface ExtractorSink extends ExtractorTarget {
}
