// Stand-in for media3's CueEncoder: cues to bytes.
package androidx.media3.extractor.text;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class CueEncoder {
    // Cue texts under "c" and the duration under "d", in a marshalled Bundle.
    public static byte[] encode(List<CharSequence> cues, long durationUs) {
        Bundle bundle = new Bundle();
        // Plain texts here; media3 encodes Cue objects.
        bundle.putCharSequenceArrayList("c", new ArrayList<>(cues));
        bundle.putLong("d", durationUs);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }
}
