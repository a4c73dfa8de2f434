package ui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The live sources of the loaded configuration.
 */
public final class LiveConfig {

    /**
     * Copy-on-write: an iterator sees a snapshot while others add or remove.
     */
    private final List lives = new CopyOnWriteArrayList<>();

    public List getLives() {
        return lives;
    }
}
