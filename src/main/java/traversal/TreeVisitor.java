package traversal;

import nodes.TreeNode;

/** Visits an HTML tree: head on entering a node, tail on leaving it. */
public interface TreeVisitor {
    void appendSeparator(TreeNode node, int depth);

    void appendNodeText(TreeNode node, int depth);
}
