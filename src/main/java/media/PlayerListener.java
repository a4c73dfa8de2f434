package media;

import text.TextEvent;

/**
 * Told of the player's changes.
 */
public interface PlayerListener {
    /**
     * There are no default methods, so implementations must provide all five callbacks.
     */
    void onStateChanged(PlayerState state);

    void onCommandsChanged(PlayerCommands commands);

    void onTextChanged(TextEvent text);

    void onMetadataChanged(PlayerMetadata metadata);

    void onVideoSizeChanged(VideoDimensions size);
}
