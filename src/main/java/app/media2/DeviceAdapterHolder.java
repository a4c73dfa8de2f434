package app.media2;

import com.google.gson.JsonObject;

/**
 * What every stream format carries: its itag and MIME type.
 */
public class DeviceAdapterHolder {

    public final int itag;
    public final String mimeType;

    public DeviceAdapterHolder(final JsonObject json) {
        // Both keys must be present. A missing one gives null and then a NullPointerException.
        this.itag = json.get("itag").getAsInt();
        this.mimeType = json.get("mimeType").getAsString();
    }
}
