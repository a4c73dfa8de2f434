package nodes;

import java.util.ArrayList;
import java.util.List;

import parser.TagInfo;

/** An element: its tag and its child nodes. */
public class ElementNode extends TreeNode {
    public final TagInfo style;
    public final List<TreeNode> children = new ArrayList<>();

    public ElementNode(TagInfo style) {
        this.style = style;
    }

    public ElementNode append(TreeNode child) {
        // Sets the parent link, then adds. A child already under another element stays in that
        // list too, and only target moves.
        child.target = this;
        children.add(child);
        return this;
    }

    /** True when the node or one of its close ancestors keeps whitespace as written (pre, textarea). */
    public static boolean preserveWhitespace(TreeNode node) {
        // Looks at the node and at most five ancestors, six levels in all. A pre element further
        // up is not seen.
        for (int i = 0; node != null && i < 6; i++, node = node.target) {
            if (node instanceof ElementNode && ((ElementNode) node).style.preserveWhitespace) {
                return true;
            }
        }
        return false;
    }
}
