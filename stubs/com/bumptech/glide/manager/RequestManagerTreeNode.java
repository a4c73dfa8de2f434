// Stand-in for glide's manager.RequestManagerTreeNode.
package com.bumptech.glide.manager;

public interface RequestManagerTreeNode {
}
