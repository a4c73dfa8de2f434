/*
 * Builds an audio format from a JSON object, storing its sample rate and checking the quality
 * label.
 */
package app.media2;

import androidx.fragment.app.QualityNames;

import com.google.gson.JsonObject;

public final class AudioFormat extends DeviceAdapterHolder {

    public final Integer sampleRate;

    public AudioFormat(final JsonObject json, final boolean video) {
        super(json);
        this.sampleRate = json.get("audioSampleRate").getAsInt();
        // The averageBitrate key must still be present and numeric, or getAsInt fails.
        json.get("averageBitrate").getAsInt();

        if (json.has("audioQuality")) {
            // For example, "AUDIO_QUALITY_MEDIUM" splits on underscores, and its last piece
            // lowercases to "medium".
            final String[] quality = json.get("audioQuality").getAsString().split("_");
            final String audioQuality = quality[quality.length - 1].toLowerCase();
            try {
                // An unrecognised label raises IllegalArgumentException, which is swallowed so
                // construction still succeeds.
                QualityNames.audioQuality(audioQuality);
            } catch (final IllegalArgumentException ignored) {
                // we ignore
            }
        }
    }
}
