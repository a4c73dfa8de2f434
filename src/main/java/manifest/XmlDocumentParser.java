package manifest;

import java.io.IOException;
import java.util.ArrayDeque;

import media.ParseFailure;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads an XML manifest into a tree of ParsedDocument elements.
 */
public final class XmlDocumentParser {
    public final String baseUri;

    public XmlDocumentParser(String baseUri) {
        this.baseUri = baseUri;
    }

    public Object parseDocument(XmlPullParser parser) throws XmlPullParserException, ParseFailure {
        ParsedDocument root = null;
        ArrayDeque<ParsedDocument> open = new ArrayDeque<>();
        try {
            // Starts at the parser's current event, so the parser must sit at or before the root
            // start tag.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    ParsedDocument element = new ParsedDocument(parser.getName());
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        element.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    // Only the first element seen with nothing open becomes the root and gets
                    // baseUri.
                    if (open.isEmpty()) {
                        root = element;
                        root.baseUri = baseUri;
                    } else {
                        open.peek().children.add(element);
                    }
                    open.push(element);
                } else if (event == XmlPullParser.END_TAG) {
                    open.pop();
                } else if (event == XmlPullParser.TEXT && !open.isEmpty()) {
                    open.peek().text.append(parser.getText().trim());
                }
            }
        } catch (IOException e) {
            // IO errors are wrapped as not malformed, while XmlPullParserException passes through
            // unwrapped.
            throw new ParseFailure(e.getMessage(), e, false);
        }
        if (root == null) {
            // Input that contains no element at all fails as malformed.
            throw ParseFailure.malformed("No root element", null);
        }
        return root;
    }
}
