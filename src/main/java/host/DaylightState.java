package host;

/**
 * Whether it is day or night where the device is.
 */
public class DaylightState {
}
