// Stand-in for material's TextInputLayout: a frame holding its edit text.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public View editText;

    public TextInputLayout(Context context) {
        super(context);
    }
}
