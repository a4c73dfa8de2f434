package shared;

import static org.junit.Assert.*;
import org.junit.Test;
import symbols.IndexedSymbol;

public class SymbolCacheTest {

    private static IndexedSymbol lookup(DeviceAdapterHolder cache, String text) {
        // The brackets make lookup honour offset 1 and the given length rather than the whole
        // array.
        byte[] bytes = ("[" + text + "]").getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        return cache.lookup(bytes, 1, text.length());
    }

    @Test
    public void symbolsAreFoundWhateverTheirCase() {
        DeviceAdapterHolder cache = new DeviceAdapterHolder(19);
        IndexedSymbol type = cache.register(0, "Content-Type");
        IndexedSymbol host = cache.register(1, "Host");
        IndexedSymbol date = cache.register(5, "Date"), age = cache.register(3, "Age");
        // Registered symbols sit in the list at their id, even when registered out of order.
        assertSame(date, ((java.util.ArrayList) cache.third).get(5));
        assertSame(age, ((java.util.ArrayList) cache.third).get(3));
        assertSame(type, cache.find("content-type"));
        assertEquals(1, cache.indexOf("HOST"));
        assertEquals(-1, cache.indexOf("Accept"));
        assertSame(host, cache.getOrCreate("host"));
        // An unknown name gets a new symbol with index -1, not null.
        assertEquals(-1, cache.getOrCreate("Accept").index);
        assertSame(host, lookup(cache, "hOsT"));
        // Bytes that start with a registered name match it. Bytes shorter than any name give null.
        assertSame(host, lookup(cache, "Hostname"));
        assertNull(lookup(cache, "Ho"));
    }

    @Test
    public void otherSymbolsResolveToTheCachedOne() {
        DeviceAdapterHolder cache = new DeviceAdapterHolder(19);
        IndexedSymbol close = cache.register(2, "close");
        // Qualified symbols resolve to the cached one by name, ignoring case. Literals come back
        // as they are with id -1.
        assertSame(close, cache.resolve(new symbols.QualifiedSymbol("Connection", "CLOSE")));
        assertEquals(2, cache.idOf(new symbols.QualifiedSymbol("Connection", "Close")));
        symbols.Symbol literal = new symbols.LiteralSymbol("keep-alive");
        assertSame(literal, cache.resolve(literal));
        assertEquals(-1, cache.idOf(literal));
        // An unknown qualified name becomes a NamedSymbol that keeps its scope and name.
        symbols.NamedSymbol other = (symbols.NamedSymbol) cache.resolve(new symbols.QualifiedSymbol("Connection", "upgrade"));
        assertEquals("Connection", other.scope);
        assertEquals("upgrade", other.name);
    }
}
