package app.compat;

import static org.junit.Assert.*;
import org.junit.Test;

public class ThrowableCompatTest {

    @Test
    public void findsAddSuppressedTakingOneThrowable() throws Exception {
        // Must resolve to the public single-Throwable overload.
        assertEquals(Throwable.class.getMethod("addSuppressed", Throwable.class), ThrowableCompat.addSuppressedMethod);
    }
}
