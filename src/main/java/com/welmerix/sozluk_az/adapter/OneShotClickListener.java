/*
 * Passes a click to the subclass only when the same view was last clicked more than
 * minimumInterval milliseconds earlier, tracked per view in a WeakHashMap so that dropped views
 * can be garbage-collected.
 */
package com.welmerix.sozluk_az.adapter;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/*
 Aynı görünüme minimumInterval süresi içinde gelen tekrar tıklamaları yok sayar.
 */
public abstract class OneShotClickListener implements View.OnClickListener {

  private Map<View, Long> lastClickMap;
  private final long minimumInterval;

  public OneShotClickListener(long minimumInterval) {
    this.minimumInterval = minimumInterval;
    this.lastClickMap = new WeakHashMap<>();
  }

  @Override
  public void onClick(View clickedView) {
    Long previousClickTimestamp = lastClickMap.get(clickedView);
    long currentTimestamp = SystemClock.uptimeMillis();

    // The time is stored even for ignored clicks, so steady fast tapping stays ignored. With an
    // interval of 500, clicks at 0, 300 and 700 fire only at 0, since 700 is just 400 after 300.
    lastClickMap.put(clickedView, currentTimestamp);

    if(previousClickTimestamp  == null || (currentTimestamp - previousClickTimestamp  > minimumInterval)) {
      onOneShotClick(clickedView);
    }
  }

  public abstract void onOneShotClick(View clickedView);

}
