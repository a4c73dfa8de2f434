package app.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.broadcast.ait.AitItem;

/**
 * Reads parcelled entries back; kind 3 makes an AitItem.
 */
public final class ParcelCreator implements Parcelable.Creator {

    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Only kind 3 is handled; any other kind throws rather than returning null.
        switch (this.kind) {
            case 3: {
                // AitItem writes url first, then controlCode.
                String url = parcel.readString();
                // readInt runs here, after url, keeping the order the fields were written in.
                return new AitItem(parcel.readInt(), url);
            }
            default:
                throw new IllegalStateException("no parcel reader for kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 3:
                // Must match createFromParcel's kinds so that arrays and items agree.
                return new AitItem[size];
            default:
                throw new IllegalStateException("no parcel reader for kind " + this.kind);
        }
    }
}
