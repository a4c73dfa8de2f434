/*
 * Orders Comparable objects by their natural order: ascending when mode is 0 and descending for
 * any other mode. reversed() switches between the two shared constants.
 */
package app.sort;

import java.util.Comparator;

final public class SortOrder implements Comparator {
    public final int mode;
    
    
    public SortOrder(int mode) {
        this.mode = mode;
    }

    public static final SortOrder ASCENDING = new SortOrder(0);
    public static final SortOrder DESCENDING = new SortOrder(1);
  

    @Override
    public final int compare(Object a, Object b) {
        switch(this.mode) {
            case 0: {
                Comparable first = (Comparable) a;
                Comparable second = (Comparable) b;
                return first.compareTo(second);
            }
            // The arguments are swapped, so compare(1, 2) gives a positive result here. Arguments
            // that are not Comparable throw ClassCastException.
            default: {
                Comparable first = (Comparable) a;
                Comparable second = (Comparable) b;
                return second.compareTo(first);
            }
        }

    }

 
    @Override
    public final Comparator reversed() {
        // Any nonzero mode counts as descending, so reversed() returns ASCENDING for it.
        switch(this.mode) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }

    }


}
