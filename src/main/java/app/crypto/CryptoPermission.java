/*
 * Permission keyed by a set of names, which the constructor seeds with the permission string.
 * equals, hashCode and getActions all derive from that set, so equal objects hash alike.
 */
package app.crypto;

import java.security.Permission;
import java.util.HashSet;

public final class CryptoPermission extends Permission {

    public final HashSet names;

    public CryptoPermission(final String permission) {
        super(permission);
        this.names = new HashSet();
        this.names.add(permission);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj instanceof CryptoPermission) {
            return names.equals(((CryptoPermission) obj).names);
        } else {
            return false;
        }
    }

    @Override
    public final String getActions() {
        return names.toString();
    }

    @Override
    public final int hashCode() {
        return names.hashCode();
    }

    @Override
    public final boolean implies(final Permission p) {
        if (p instanceof CryptoPermission) {
            // A matching name implies at once. Otherwise this set must contain every name of the
            // other, so {"a","b"} implies {"a"} but not the reverse.
            if (this.getName().equals(p.getName())) return true;
            return this.names.containsAll(((CryptoPermission) p).names);
        }
        return false;
    }
}
