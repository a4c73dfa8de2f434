package manifest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One element of a parsed XML manifest: its name, attributes, text and child elements; the root
 * also keeps the manifest's URI.
 */
public final class ParsedDocument {
    public final String name;
    /**
     * LinkedHashMap keeps document order, and a repeated name keeps its last value.
     */
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<ParsedDocument> children = new ArrayList<>();
    /**
     * The parser adds each text run here trimmed, with no separator between runs.
     */
    public final StringBuilder text = new StringBuilder();
    public String baseUri;

    public ParsedDocument(String name) {
        this.name = name;
    }
}
