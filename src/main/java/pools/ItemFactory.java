package pools;

/**
 * Makes a new pooled item.
 */
public interface ItemFactory {

    Object create();
}
