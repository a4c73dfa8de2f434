/*
 * Parses a video format from JSON, reading fps, then width and height, then validating the quality
 * label.
 */
package app.media2;

import androidx.fragment.app.QualityNames;

import com.google.gson.JsonObject;

public class VideoFormat extends DeviceAdapterHolder {

    public final int fps;
    public final Integer width, height;

    public VideoFormat(final JsonObject json, final boolean video) {
        super(json);
        this.fps = json.get("fps").getAsInt();
        // qualityLabel is read and discarded, but it must exist as a string.
        json.get("qualityLabel").getAsString();
        // A "size" such as "1920x1080" splits on "x" into width 1920 and height 1080. Without that
        // key, separate width and height keys are required.
        if (json.has("size")) {
            final String[] dimension = json.get("size").getAsString().split("x");
            this.width = Integer.parseInt(dimension[0]);
            this.height = Integer.parseInt(dimension[1]);
        } else {
            this.width = json.get("width").getAsInt();
            this.height = json.get("height").getAsInt();
        }

        if (json.has("quality")) {
            try {
                // Unknown quality values throw IllegalArgumentException, which is ignored so the
                // format is still built.
                QualityNames.videoQuality(json.get("quality").getAsString());
            } catch (final IllegalArgumentException ignored) {
                // we ignore
            }
        }
    }
}
