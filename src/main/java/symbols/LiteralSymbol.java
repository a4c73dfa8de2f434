package symbols;

/**
 * A token kept as given, never replaced by a cached one.
 */
public class LiteralSymbol extends NamedSymbol {

    public LiteralSymbol(String name) {
        // Equals any symbol of the same name ignoring case, cached or not.
        super(0, null, name, 0);
    }
}
