/*
 * Drops repeat clicks: onClick stores the uptime of each click per view in a weak map, so views
 * can still be garbage collected, and calls onOneShotClick only for a view's first click or when
 * more than minimumInterval milliseconds have passed since that view's previous click.
 */
package com.welmerix.sozluk_az.component.listener;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * <p>">onClick" metodun çift tıklamayı önlemek için.
 *
 */
public abstract class OneShotClickListener implements View.OnClickListener {

    //last click
    private Map<View, Long> lastClickMap;

    private final long minimumInterval;

    /**
     * Constructor
     *
     * @param minimumInterval was determine minimum click time interval for utest to click
     */
    public OneShotClickListener(long minimumInterval) {
        this.minimumInterval = minimumInterval;
        this.lastClickMap = new WeakHashMap<>();
    }

    @Override
    public void onClick(View clickedView) {
        Long previousClickTimestamp = lastClickMap.get(clickedView);
        long currentTimestamp = SystemClock.uptimeMillis();

        // The time is stored even when the click is dropped, so taps spaced under the interval
        // keep being ignored. With an interval of 500, taps at 0, 400 and 800 fire only at 0.
        lastClickMap.put(clickedView, currentTimestamp);
        if (previousClickTimestamp == null
                || currentTimestamp - previousClickTimestamp > minimumInterval) {
            onOneShotClick(clickedView);
        }
    }

    public abstract void onOneShotClick(View clickedView);

}
