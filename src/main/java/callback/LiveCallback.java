package callback;

import com.fongmi.android.tv.bean.Live;

public interface LiveCallback {
    /**
     * Called with the Live to use; implementers apply it.
     */
    void setLive(Live live);
}
