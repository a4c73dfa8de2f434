package decoder;

/**
 * The input frame handed to a metadata decoder with its data.
 */
public class ActionContext {
}
