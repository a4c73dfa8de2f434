package common;

public final class TextAppender {
    // Appends a text node's whole text; a line break element adds a newline.
    public static void append(TreeNode node, StringBuilder target) {
        // Text is checked first, so a node with text is never treated as br.
        if (node.text != null) {
            target.append(node.text);
        } else if ("br".equals(node.name)) {
            target.append('\n');
        }
    }
}
