package storage;

import android.content.Context;

public class ContextStore {
    public final Context context;
    /**
     * Fixed at construction; it can't be changed later.
     */
    public final boolean readOnly;

    public ContextStore(Context context, boolean readOnly) {
        this.context = context;
        this.readOnly = readOnly;
    }
}
