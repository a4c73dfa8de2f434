// Stand-in for glide's FactoryPools.Resetter, whose kind picks how a released item is reset.
package com.bumptech.glide.util.pool;

public final class FactoryPools {

    public static class Resetter {

        /** 11: leave the item as it is; otherwise clear it as a list. */
        public final int kind;

        public Resetter(int kind) {
            this.kind = kind;
        }
    }
}
