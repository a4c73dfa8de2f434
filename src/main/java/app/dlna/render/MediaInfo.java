package app.dlna.render;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for a track's title, artist, album and genre. All four fields are public and
 * can be changed after construction.
 */
public final class MediaInfo implements Parcelable {

    public static final MediaInfoCreator CREATOR = new MediaInfoCreator();
    public String album;
    public String artist;
    public String genre;
    public String title;

    /**
     * Each set bit in nullMask forces one field to null whatever its argument: 1 title, 2 artist, 4
     * album, 8 genre.
     */
    public MediaInfo(String title, String artist, String album, String genre, int nullMask) {
        this.title = (nullMask & 1) != 0 ? null : title;
        this.artist = (nullMask & 2) != 0 ? null : artist;
        this.album = (nullMask & 4) != 0 ? null : album;
        this.genre = (nullMask & 8) != 0 ? null : genre;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The fields are written in the order title, artist, album, genre, and any reader must
        // read them back in this order. Null fields are written as null strings.
        parcel.writeString(this.title);
        parcel.writeString(this.artist);
        parcel.writeString(this.album);
        parcel.writeString(this.genre);
    }
}
