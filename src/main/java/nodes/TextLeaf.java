package nodes;

/** A run of text. */
public class TextLeaf extends TreeNode {
    public final String text;

    public TextLeaf(String text) {
        this.text = text;
    }

    public String getWholeText() {
        return text;
    }

    public static boolean lastCharIsWhitespace(StringBuilder sb) {
        // Only a space counts, not tabs or newlines. An empty builder gives false.
        return sb.length() != 0 && sb.charAt(sb.length() - 1) == ' ';
    }
}
