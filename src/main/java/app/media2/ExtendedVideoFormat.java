/*
 * VideoFormat subtype adding no state, delegating all JSON parsing to VideoFormat.
 */
package app.media2;

import com.google.gson.JsonObject;

public final class ExtendedVideoFormat extends VideoFormat {

    public ExtendedVideoFormat(final JsonObject json, final boolean video) {
        super(json, video);
    }

}
