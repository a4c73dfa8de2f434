package metadata;

import android.os.Parcelable;

/**
 * One decoded metadata entry.
 */
public interface Metadata extends Parcelable {

    /**
     * Besides its Parcel form, an entry writes itself into a MetadataWriter.
     */
    void writeTo(MetadataWriter metadataWriter);

    byte[] getPayload();

    MetadataExtension getExtension();
}
