/*
 * The test classes use these two helpers. idleUntil waits for a background answer to reach the
 * screen, and entries then reads a list's rows as text.
 */
package com.welmerix.sozluk_az;

import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Waits for the app's background requests, whose results reach the main looper only when it idles.
 */
public final class TestSupport {

    /**
     * Polls every 20 ms and idles the main looper each round, so results posted by background
     * threads get to run. It fails with "timed out" after 10 seconds.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * The ListView must already have an adapter; each item is cast to String.
     */
    public static List<String> entries(ListView listView) {
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            entries.add((String) listView.getAdapter().getItem(i));
        }
        return entries;
    }
}
