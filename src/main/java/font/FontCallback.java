package font;

import android.graphics.Typeface;

public interface FontCallback {
    /**
     * Called with the typeface once it has loaded.
     */
    void onFontLoaded(Typeface typeface);
}
