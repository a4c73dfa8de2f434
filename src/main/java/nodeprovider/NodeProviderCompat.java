package nodeprovider;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.content.ContentInfoCompat;

/**
 * Platform node provider that hands each call to the type-14 ContentInfoCompat.
 */
public class NodeProviderCompat extends AccessibilityNodeProvider {
    public final ContentInfoCompat compat;

    public NodeProviderCompat(ContentInfoCompat compat) {
        this.compat = compat;
    }

    /**
     * A null wrapper gives a null node instead of throwing.
     */
    private static AccessibilityNodeInfo unwrap(NodeInfo node) {
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // virtualViewId is passed through unchanged. The compat decides what each id means.
        return unwrap(compat.createNodeInfo(virtualViewId));
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The compat's result is returned as given. The arguments Bundle may be null.
        return compat.performAction(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        // The focus type, input or accessibility, is passed to the compat's getAnnotation.
        return unwrap(compat.getAnnotation(focus));
    }
}
