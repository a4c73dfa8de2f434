package support;

public interface ObjectFactory {
    /**
     * Takes no arguments; any state it needs lives in the implementation.
     */
    Object create();
}
