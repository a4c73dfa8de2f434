package symbols;

/**
 * A protocol token, such as a header name or value.
 */
public interface Symbol {

    /**
     * NamedSymbol's equality rests on this text alone, ignoring case.
     */
    String text();
}
