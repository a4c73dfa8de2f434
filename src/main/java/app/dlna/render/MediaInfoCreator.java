package app.dlna.render;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a MediaInfo back in the order writeToParcel writes it: title, artist, album, genre.
 */
public final class MediaInfoCreator implements Parcelable.Creator<MediaInfo> {

    @Override
    public final MediaInfo createFromParcel(Parcel parcel) {
        // Java evaluates arguments left to right, so the reads follow the write order. The last
        // argument is always 0.
        return new MediaInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), 0);
    }

    @Override
    public final MediaInfo[] newArray(int i) {
        return new MediaInfo[i];
    }
}
