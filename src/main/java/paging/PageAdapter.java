package paging;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * A pager's page source: observer is the pager's own, observable the other watchers.
 */
public class PageAdapter {
    /**
     * A single slot for the pager. Other watchers register on observable instead.
     */
    public DataSetObserver observer;
    public final DataSetObservable observable = new DataSetObservable();
}
