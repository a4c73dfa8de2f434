package events;

/**
 * Tells the screens that something changed: type, then two values.
 */
public class UpdateEvent {
    public final int type;
    public final int value;
    public final int position;

    /**
     * All three values are fixed at construction; receivers read them as given.
     */
    public UpdateEvent(int type, int value, int position) {
        this.type = type;
        this.value = value;
        this.position = position;
    }
}
