package media;

/**
 * The tracks of one group, in order.
 */
public final class TrackGroups {
    public final int length;
    public final TrackFormat[] formats;

    public TrackGroups(TrackFormat... formats) {
        this.formats = formats;
        // length always equals formats.length, the array is kept, not copied, and a null array
        // throws here.
        this.length = formats.length;
    }
}
