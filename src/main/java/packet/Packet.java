package packet;

/**
 * A demuxed packet handed to a MediaListener.
 */
public class Packet {
}
