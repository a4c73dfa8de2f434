package media;

import java.util.Set;

/**
 * The commands the player takes now.
 */
public class PlayerCommands {
    public final Set<Integer> commands;

    /**
     * Keeps the caller's set itself, so later changes to it show here.
     */
    public PlayerCommands(Set<Integer> commands) {
        this.commands = commands;
    }
}
