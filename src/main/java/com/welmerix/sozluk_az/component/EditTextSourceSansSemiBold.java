/*
 * An edit text that shows its text in the RobotoCondensed-Bold_0 asset font, set from whichever of
 * its three constructors builds it.
 */
package com.welmerix.sozluk_az.component;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextSourceSansSemiBold extends AppCompatEditText {

    public EditTextSourceSansSemiBold(Context context) {
        super(context);
        setFont();
    }

    public EditTextSourceSansSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public EditTextSourceSansSemiBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFont();
    }

    /**
     * Applied after super has read the attributes, so it wins over style typefaces. When
     * isInEditMode reports the layout editor, the asset is not opened and the default typeface is
     * used.
     */
    private void setFont() {
        if (!isInEditMode()) {
            Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/RobotoCondensed-Bold_0.ttf");
            setTypeface(customFont);
        }
    }
}
