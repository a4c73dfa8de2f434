package viewmodel;

/**
 * Extra values handed to a view-model creator.
 */
public class ModelExtras {
}
