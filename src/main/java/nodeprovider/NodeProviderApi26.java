package nodeprovider;

import app.content.ContentInfoCompat;

/**
 * Adds nothing to NodeProviderCompat. Every call goes to the same compat.
 */
public class NodeProviderApi26 extends NodeProviderCompat {

    public NodeProviderApi26(ContentInfoCompat compat) {
        super(compat);
    }
}
