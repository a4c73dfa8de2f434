package parser;

/** An HTML tag: its name, whether it is a block and whether it keeps whitespace. */
public final class TagInfo {
    public final String tagName;
    public final boolean block;
    public final boolean preserveWhitespace;

    public TagInfo(String tagName, boolean block) {
        this.tagName = tagName;
        this.block = block;
        // Matches lowercase names only, so "PRE" does not keep whitespace.
        this.preserveWhitespace = tagName.equals("pre") || tagName.equals("textarea");
    }
}
