package parser;

/** Settings of an HTML parse. */
public final class ParserConfig {
}
