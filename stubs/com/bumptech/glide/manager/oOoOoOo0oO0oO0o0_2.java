// Stand-in for media3's CueEncoder (kept under an obfuscated name in glide's package): cues to bytes.
package com.bumptech.glide.manager;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class oOoOoOo0oO0oO0o0_2 {
    // Cue texts under "c" and the duration under "d", in a marshalled Bundle.
    public static byte[] OoOo0OoO0OoO0oO0(List<CharSequence> cues, long durationUs) {
        Bundle bundle = new Bundle();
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
