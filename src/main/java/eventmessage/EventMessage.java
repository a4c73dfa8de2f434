package eventmessage;

import android.os.Parcel;

import metadata.Metadata;
import metadata.MetadataExtension;
import metadata.MetadataWriter;

/**
 * An in-band event: its scheme, value, duration, id and message bytes.
 */
public final class EventMessage implements Metadata {

    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    public EventMessage(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
    }

    @Override
    public final void writeTo(MetadataWriter metadataWriter) {}

    @Override
    public final byte[] getPayload() {
        // Returns the stored array itself, so changes made through it show in this message.
        return this.messageData;
    }

    @Override
    public final MetadataExtension getExtension() {
        // No extension; callers must handle null.
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Written in field order: scheme, value, duration, id, data. A reader must read them in
        // the same order.
        parcel.writeString(this.schemeIdUri);
        parcel.writeString(this.value);
        parcel.writeLong(this.durationMs);
        parcel.writeLong(this.id);
        parcel.writeByteArray(this.messageData);
    }
}
