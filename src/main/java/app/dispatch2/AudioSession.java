package app.dispatch2;

import app.state.TaskState;

/**
 * Told when an audio track with the given configuration has been released.
 */
public interface AudioSession {
    /**
     * Called after the release; config describes the track that was released.
     */
    void onAudioTrackReleased(TaskState config);
}
