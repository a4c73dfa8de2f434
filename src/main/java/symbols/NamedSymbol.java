package symbols;

import java.util.Locale;

/**
 * A token compared without regard to case; the scope says where it belongs.
 */
public class NamedSymbol implements Symbol {

    public final int offset;
    public final Object scope;
    public final String name;
    public final int access;

    public NamedSymbol(int offset, Object scope, String name, int access) {
        this.offset = offset;
        this.scope = scope;
        this.name = name;
        this.access = access;
    }

    @Override
    public String text() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        // Any Symbol with the same text ignoring case is equal, whatever its class, scope or
        // offset.
        return o instanceof Symbol && name.equalsIgnoreCase(((Symbol) o).text());
    }

    @Override
    public int hashCode() {
        // Lower-cased in the root locale so that equal names hash alike: "Host" and "HOST" both
        // hash as "host".
        return name.toLowerCase(Locale.ROOT).hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
