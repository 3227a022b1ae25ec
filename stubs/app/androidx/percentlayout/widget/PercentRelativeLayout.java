package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for androidx.percentlayout's PercentRelativeLayout, which no registry here serves: a
 * plain RelativeLayout, inflated from layouts.
 */
public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
