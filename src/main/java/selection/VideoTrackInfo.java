package selection;

import media.TrackGroups;

/**
 * A video track ranked by the viewport limit: inside it the largest picture wins, outside it the
 * smallest.
 */
public final class VideoTrackInfo extends TrackInfo {
    public final boolean isWithinMaxConstraints;
    public final int pixelCount;
    public final int rendererSupport;

    public VideoTrackInfo(int rendererIndex, TrackGroups groups, int trackIndex, SelectionParameters parameters, int support, int rendererSupport, boolean withinLimit) {
        super(rendererIndex, groups, trackIndex, support);
        this.isWithinMaxConstraints = withinLimit;
        this.pixelCount = format.getPixelCount();
        this.rendererSupport = rendererSupport;
        // Only renderer support decides eligibility. The viewport limit affects ranking alone.
        this.eligible = isWithinRendererCapabilities;
    }

    @Override
    public int compareTo(TrackInfo other) {
        VideoTrackInfo o = (VideoTrackInfo) other;
        if (isWithinMaxConstraints != o.isWithinMaxConstraints) {
            // Any track within the limit outranks every track outside it.
            return isWithinMaxConstraints ? 1 : -1;
        }
        int bySize = Integer.compare(pixelCount, o.pixelCount);
        if (bySize == 0) {
            // Equal pixel counts fall back to bitrate.
            bySize = Integer.compare(format.bitrate, o.format.bitrate);
        }
        // The sign flips outside the limit. Of two oversize tracks, 1280x720 (921600 pixels) beats
        // 1920x1080 (2073600).
        return isWithinMaxConstraints ? bySize : -bySize;
    }
}
