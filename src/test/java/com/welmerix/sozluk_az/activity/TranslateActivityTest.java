/*
 * Drives TranslateActivity under Robolectric against the in-process DictionaryServer, checking
 * what a search shows, when nothing is sent, and what outlives the activity. Each test builds a
 * fresh activity, sets text in searchEditText and triggers the search by click or editor action.
 * It then waits with idleUntil on a visible effect before asserting. FirstPreference is shared
 * between the activity, the tests and later launches, so setUp clears its search word first. The
 * indexing test then hands the service intent the activity started to AppIndexingService and reads
 * the documents that the FirebaseAppIndex stub logs.
 */
package com.welmerix.sozluk_az.activity;

import static com.welmerix.sozluk_az.TestSupport.entries;
import static com.welmerix.sozluk_az.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.welmerix.sozluk_az.R;
import com.welmerix.sozluk_az.service.AppIndexingService;
import com.welmerix.sozluk_az.storage.FirstPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import stubserver.DictionaryServer;

@RunWith(RobolectricTestRunner.class)
public class TranslateActivityTest {

    @Before
    public void setUp() throws Exception {
        // Starting is idempotent, so every test may call it and the server stays up across tests
        // on its fixed port.
        DictionaryServer.start();
        // FirstPreference is a static singleton that outlives each test's application.
        FirstPreference.getInstance().setSearchWord("");
    }

    private static void search(TranslateActivity activity, String word) throws InterruptedException {
        // Past the search image's double-tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.searchEditText.setText(word);
        activity.searchBox.performClick();
        // The spoken-word text showing the searched word is taken as the sign that the answer has
        // been shown; the list assertions that follow rely on this wait.
        idleUntil(() -> word.equals(activity.voiceWordText.getText().toString()));
    }

    @Test
    public void knownWordFillsSectionsAndButtonsSwitchThem() throws Exception {
        TranslateActivity activity = Robolectric.setupActivity(TranslateActivity.class);
        search(activity, "kitab");

        // These lists come from the "kitab" entry of dictionary.json as the stub server returns
        // it; "kitabxana" is a similar word because it starts with the same three letters, "kit".
        assertEquals(Arrays.asList("book"), entries(activity.ceviriListView));
        assertEquals(Arrays.asList("kitabxana"), entries(activity.benzerKelime_listView));
        assertEquals(Arrays.asList("əsər"), entries(activity.esAnlamli_listView));
        assertEquals(1, entries(activity.cumleIcine_listView).size());
        // The searched word is an Azerbaijani headword, so the stored language is expected to be
        // "az".
        assertEquals("az", FirstPreference.getInstance().getLanguage());

        // Only the synonyms section, index 2 in both lists, should stay visible with its
        // underline; the other three boxes and underlines must be GONE.
        activity.es_anlamli_button_goster.performClick();
        List<View> boxes = Arrays.asList(activity.ceviri_box, activity.benzerKelime_box, activity.esAnlamli_box, activity.cumleIcinde_box);
        List<View> underlines = Arrays.asList(activity.ceviriButton_underline, activity.benzerKelimeButton_underline, activity.esAnlamliButton_underline, activity.cumleIcindeButton_underline);
        for (int i = 0; i < boxes.size(); i++) {
            int expected = i == 2 ? View.VISIBLE : View.GONE;
            assertEquals(expected, boxes.get(i).getVisibility());
            assertEquals(expected, underlines.get(i).getVisibility());
        }
    }

    @Test
    public void unknownWordShowsTheServersMessage() throws Exception {
        TranslateActivity activity = Robolectric.setupActivity(TranslateActivity.class);
        activity.searchEditText.setText("qarpız");
        // This goes through the keyboard's search action rather than the search box click, so both
        // triggers are covered.
        activity.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A ProgressDialog is shown first, so the wait lasts until a later dialog replaces it as
        // the latest one.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));

        Dialog alert = ShadowDialog.getLatestDialog();
        // The stub quotes the unknown word in its message, so the alert text must contain it with
        // its quotes.
        assertTrue(shadowOf((AlertDialog) alert).getMessage().toString().contains("\"qarpız\""));
        // A failed search must leave the spoken-word text empty.
        assertEquals("", activity.voiceWordText.getText().toString());
    }

    @Test
    public void emptyWordOrNoConnectionSendsNothing() throws Exception {
        TranslateActivity activity = Robolectric.setupActivity(TranslateActivity.class);
        activity.searchEditText.setText("   ");
        activity.searchBox.performClick();
        // A blank word is rejected without idling the looper, so the toast is checked at once.
        assertEquals(activity.getString(R.string.enter_word), ShadowToast.getTextOfLatestToast());

        // Idling past the double-tap guard again keeps the second click from being ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A null active network makes the activity report that there is no connection.
        shadowOf(activity.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.searchEditText.setText("kitab");
        activity.searchBox.performClick();
        assertEquals(activity.getString(R.string.connect_to_internet), ShadowToast.getTextOfLatestToast());

        // The real-time sleep and idle give any background request a chance to finish, so a
        // missing dialog means that no search ran.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void newLaunchShowsTheLastSearch() throws Exception {
        // The first activity's search leaves "book" in FirstPreference, which the second launch
        // reads back.
        search(Robolectric.setupActivity(TranslateActivity.class), "book");

        TranslateActivity activity = Robolectric.setupActivity(TranslateActivity.class);
        assertEquals("book", activity.searchEditText.getText().toString());
        assertEquals("book", activity.voiceWordText.getText().toString());
        // The restored word is looked up again; "boot" is similar to "book" by their shared first
        // three letters "boo".
        assertEquals(Arrays.asList("kitab"), entries(activity.ceviriListView));
        assertEquals(Arrays.asList("boot"), entries(activity.benzerKelime_listView));
        assertEquals(Arrays.asList("volume", "publication"), entries(activity.esAnlamli_listView));
        assertEquals(1, entries(activity.cumleIcine_listView).size());
    }

    @Test
    public void indexingServiceGetsOneDocumentPerSearchedWord() throws Exception {
        TranslateActivity activity = Robolectric.setupActivity(TranslateActivity.class);
        search(activity, "kitab");
        search(activity, "friend");

        // Only the first started service intent is taken; running that one start produces
        // documents for both words, in search order.
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(AppIndexingService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(AppIndexingService.class, started).create().startCommand(0, 1);
        idleUntil(() -> ShadowLog.getLogsForTag("FirebaseAppIndex").size() == 2);

        List<ShadowLog.LogItem> documents = ShadowLog.getLogsForTag("FirebaseAppIndex");
        // The name and text begin with the word and its language, the text holds a translation,
        // and the URL path ends with the word followed by a hyphen.
        assertTrue(documents.get(0).msg.matches("update name=kitab az .* text=kitab az .*book url=\\S*/kitab-\\S*"));
        assertTrue(documents.get(1).msg.matches("update name=friend en .* text=friend en .*dost url=\\S*/friend-\\S*"));
    }
}
