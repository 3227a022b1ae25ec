/*
 * These Robolectric tests check the 500 ms tap guard, the adapter's row length rule,
 * FirstPreference's storage and the error model's JSON round trip. The tap test drives the
 * emulated main looper's clock by hand, and SystemClock.uptimeMillis follows that clock, so
 * recorded times are exact. The preference test's first asserts expect the defaults of unwritten
 * storage.
 */
package com.welmerix.sozluk_az;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.welmerix.sozluk_az.adapter.ListViewCustomAdapter;
import com.welmerix.sozluk_az.component.listener.OneShotClickListener;
import com.welmerix.sozluk_az.error.ErrorModel;
import com.welmerix.sozluk_az.error.ErrorModelParser;
import com.welmerix.sozluk_az.storage.FirstPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The rules that the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void doubleTapGuardDropsTapsWithinItsIntervalOfTheLastTap() {
        List<Long> fired = new ArrayList<>();
        // Each fired click records the emulated uptime.
        OneShotClickListener guard = new OneShotClickListener(500) {
            @Override
            public void onOneShotClick(View clickedView) {
                fired.add(android.os.SystemClock.uptimeMillis());
            }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        guard.onClick(view);
        // Each pause moves the looper clock forward by that many milliseconds before the next tap.
        for (int millis : new int[]{300, 400, 501}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
            guard.onClick(view);
        }
        // Taps at 0, 300, 700 and 1201: the second and third fall within 500 ms of the tap before.
        assertEquals(2, fired.size());
        // The third tap came 700 ms after the first fired tap yet was dropped, so the interval
        // counts from the last tap, fired or not.
        assertEquals(1201, fired.get(1) - fired.get(0));
    }

    @Test
    public void rowOver35CharactersShowsItsImage() {
        // 26 letters plus "abcdefghi" makes 35 characters; the second row adds "j" for 36.
        String thirtyFive = "abcdefghijklmnopqrstuvwxyzabcdefghi";
        ListViewCustomAdapter adapter = new ListViewCustomAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(thirtyFive, thirtyFive + "j"));
        // A row of exactly 35 characters hides the image and 36 shows it, so the limit is strictly
        // more than 35.
        assertEquals(View.GONE, adapter.getView(0, null, null).findViewById(R.id.imageView).getVisibility());
        assertEquals(View.VISIBLE, adapter.getView(1, null, null).findViewById(R.id.imageView).getVisibility());
    }

    @Test
    public void firstPreferenceKeepsWhatItIsGiven() {
        FirstPreference preference = FirstPreference.getInstance();
        // Before any write, the four feedback values read back as null, "1", "1" and null.
        assertEquals(Arrays.asList(null, "1", "1", null), preference.readFeedBack());
        preference.writeFeedBack("2026-12-17", 5, 3, "good");
        // The two numbers are written as ints and come back as strings.
        assertEquals(Arrays.asList("2026-12-17", "5", "3", "good"), preference.readFeedBack());

        assertFalse(preference.isAppRunBefore());
        preference.setAppRunBefore();
        assertTrue(preference.isAppRunBefore());

        // A null list is kept as null, not turned into an empty list.
        preference.setWords(Arrays.asList("book"), Arrays.asList("kitabxana"), null, Arrays.asList("Bu kitabdır."));
        assertEquals(Arrays.asList("book"), preference.readWords());
        assertEquals(Arrays.asList("kitabxana"), preference.readSimilarWords());
        assertNull(preference.readSynonymsWords());
        assertEquals(Arrays.asList("Bu kitabdır."), preference.readSentence());

        Set<String> words = new HashSet<>(Arrays.asList("book", "volume"));
        // Empty sets are stored and read back empty, not as null.
        preference.writeTranslate(words, new HashSet<>(), new HashSet<>(Arrays.asList("əsər")), new HashSet<>());
        assertEquals(Arrays.asList(words, new HashSet<>(), new HashSet<>(Arrays.asList("əsər")), new HashSet<>()), preference.readTranslate());
        // The sets replace the lists under the same keys, and everything else stays.
        assertNull(preference.readWords());
        assertTrue(preference.isAppRunBefore());
        assertEquals(Arrays.asList("2026-12-17", "5", "3", "good"), preference.readFeedBack());
    }

    @Test
    public void errorModelGoesToJsonAndBack() {
        ErrorModelParser parser = new ErrorModelParser();
        ErrorModel model = new ErrorModel();
        model.setResult("FAIL");
        model.setMessage("Nömrə səhvdir");
        model.setError("true");

        // A write and a read of the same model restore all three keys, including non-ASCII text.
        ErrorModel back = parser.getErrModelFromJson(parser.getErrModelJSONString(model));
        assertEquals(Arrays.asList("FAIL", "Nömrə səhvdir", "true"), Arrays.asList(back.getResult(), back.getMessage(), back.getError()));
        // A missing error key gives the model's default "null".
        assertEquals("null", parser.getErrModelFromJson("{\"result\":\"OK\"}").getError());
        // A JSON array is not an object, so the parser returns null.
        assertNull(parser.getErrModelFromJson("[1]"));
    }
}
