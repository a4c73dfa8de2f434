package viewcompat;

import android.view.View;

public interface InsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
