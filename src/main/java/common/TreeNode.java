package common;

/**
 * A document node: an element has a name, a text node its text.
 */
public class TreeNode {
    public final String name;
    public final String text;

    /**
     * Neither field is checked; TextAppender treats any non-null text as a text node.
     */
    public TreeNode(String name, String text) {
        this.name = name;
        this.text = text;
    }
}
