package modules;

/**
 * Untyped holders for the api and storage. Neither is final, so both may be set later.
 */
public class ApiModule {
    public Object api;
    public Object storage;
}
