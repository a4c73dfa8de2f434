package dispatch;

/**
 * A queued renderer callback: the object it comes from (owner) and which kind of owner that is.
 * As an audio session it hands a released track's configuration on through DispatchTask kind 2.
 */
public final class Dispatcher implements app.dispatch2.AudioSession {
    public final Object owner;
    public final int kind;

    public Dispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAudioTrackReleased(app.state.TaskState config) {
        // Runs synchronously on the releasing thread. This dispatcher is passed along, so the task
        // sees owner and kind.
        new app.media3.DispatchTask(this, config, 2).run();
    }
}
