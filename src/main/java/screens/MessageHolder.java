package screens;

/**
 * A screen whose message is marked read; holder gives the message's value.
 */
public class MessageHolder {
    public final Value holder;

    public MessageHolder(Value holder) {
        this.holder = holder;
    }

    /**
     * Gives the message's value each time readValue is called.
     */
    public interface Value {
        Object readValue();
    }
}
