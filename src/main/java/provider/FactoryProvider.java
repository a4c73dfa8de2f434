package provider;

/**
 * The default provider handed to the DRM manager and the emoji processor.
 */
public class FactoryProvider {
}
