// Stand-in for glide's RequestListener, with its extra parameters dropped.
package request;

import loader.PlayerControlView;

public interface LoadListener {
    boolean onLoadFailed(PlayerControlView glideException);

    void onResourceReady(Object resource);
}
