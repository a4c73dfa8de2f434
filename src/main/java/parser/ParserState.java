package parser;

/** State of an HTML parse, at the given depth. */
public final class ParserState {
    /**
     * Not final, so the same object follows the parse as it goes deeper and back.
     */
    public int depth;

    public ParserState(int depth) {
        this.depth = depth;
    }
}
