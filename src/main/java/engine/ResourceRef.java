package engine;

/**
 * A decoded or transcoded resource.
 */
public class ResourceRef {

    /**
     * Fixed at construction; get returns it as is, possibly null.
     */
    private final Object value;

    public ResourceRef(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
