/*
 * The wait ends on the first of three outcomes: the word shown, a toast, or a dialog that is not a
 * ProgressDialog, such as the error alert. The printout then lists each section's title and its
 * rows joined by " | ", plus any toast text and any alert message.
 */
package com.welmerix.sozluk_az.activity;

import static com.welmerix.sozluk_az.TestSupport.entries;
import static com.welmerix.sozluk_az.TestSupport.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.DictionaryServer;

/**
 * The start command (README): starts the stand-in server, opens the main screen under Robolectric,
 * searches the word given as -Dword and prints what the screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        DictionaryServer.start();
        // Uses "kitab" when no word property is given.
        String word = System.getProperty("word", "kitab");
        TranslateActivity activity = Robolectric.setupActivity(TranslateActivity.class);
        activity.searchEditText.setText(word);
        activity.searchBox.performClick();
        // The comparison uses the trimmed word, because the screen shows the trimmed search word.
        idleUntil(() -> word.trim().equals(activity.voiceWordText.getText().toString())
                || ShadowToast.getLatestToast() != null
                || (ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)));

        StringBuilder screen = new StringBuilder("\nWord: " + activity.voiceWordText.getText() + "\n");
        print(screen, activity.ceviri_title, activity.ceviriListView);
        print(screen, activity.benzer_kelime_title, activity.benzerKelime_listView);
        print(screen, activity.esAnlamli_title, activity.esAnlamli_listView);
        print(screen, activity.cumleIcine_title, activity.cumleIcine_listView);
        if (ShadowToast.getLatestToast() != null) {
            screen.append("Message: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog extends AlertDialog, so it is excluded to report only real alerts.
        if (alert != null && !(alert instanceof ProgressDialog)) {
            screen.append("Alert: ").append(shadowOf(alert).getMessage()).append('\n');
        }
        System.out.println(screen);
    }

    private static void print(StringBuilder screen, TextView title, ListView listView) {
        // A section with no adapter, meaning no result yet, prints as empty.
        screen.append(title.getText()).append(": ").append(listView.getAdapter() == null ? "" : String.join(" | ", entries(listView))).append('\n');
    }
}
