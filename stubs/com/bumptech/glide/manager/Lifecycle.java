// Stand-in for glide's manager.Lifecycle.
package com.bumptech.glide.manager;

public interface Lifecycle {
}
