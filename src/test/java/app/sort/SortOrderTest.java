package app.sort;

import static org.junit.Assert.*;
import org.junit.Test;

public class SortOrderTest {

    @Test
    public void comparesEachWayAndReversesToTheOtherConstant() {
        // Only the sign of compare is checked, not its exact value.
        assertTrue(SortOrder.ASCENDING.compare(1, 2) < 0);
        assertTrue(SortOrder.DESCENDING.compare(1, 2) > 0);
        assertSame(SortOrder.DESCENDING, SortOrder.ASCENDING.reversed());
        assertSame(SortOrder.ASCENDING, SortOrder.DESCENDING.reversed());
    }
}
