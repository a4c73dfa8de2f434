package nodeprovider;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps one platform node. The provider turns a null wrapper into a null node.
 */
public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
