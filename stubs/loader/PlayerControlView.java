// Stand-in for glide's GlideException.
package loader;

public class PlayerControlView extends Exception {
    public PlayerControlView(String message) {
        super(message);
    }
}
