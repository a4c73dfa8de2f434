package support;

/**
 * Makes the HTTP data sources that license requests go through.
 */
public class HttpSourceFactory {
}
