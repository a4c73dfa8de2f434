/*
 * Immutable metadata entry pairing an application control code with a URL. It is parcelled as the
 * URL string followed by the control code. Its MetadataWriter hook does nothing, and it reports no
 * payload and no extension. The static creator is a ParcelCreator built with the argument 3.
 */
package app.broadcast.ait;

import app.content.ParcelCreator;

import metadata.Metadata;
import metadata.MetadataExtension;
import metadata.MetadataWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class AitItem implements Metadata {

    public static final Parcelable.Creator<AitItem> CREATOR = new ParcelCreator(3);
    public final int controlCode;

    public final String url;

    public AitItem(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeTo(MetadataWriter metadataWriter) {}

    @Override
    public final byte[] getPayload() {
        return null;
    }

    @Override
    public final MetadataExtension getExtension() {
        return null;
    }

    @Override
    public final String toString() {
        return "Ait(controlCode=" + this.controlCode + ",url=" + this.url + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The URL is written before the control code, so anything reading this parcel must read a
        // string first and then an int.
        parcel.writeString(this.url);
        parcel.writeInt(this.controlCode);
    }
}
