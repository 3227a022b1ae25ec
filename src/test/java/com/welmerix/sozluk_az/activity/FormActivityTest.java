/*
 * These Robolectric tests cover the phone-number form. A wrong number gives an alert that clears
 * the field. No network means no request. A valid number leads to the thank-you screen, which
 * returns to the main screen after five seconds or on back. Other tests cover the progress dialog
 * closing on destroy and the analytics sent on resume and destroy. The tests that reach the
 * network first start DictionaryServer. Each check of a started screen uses assertStarted.
 */
package com.welmerix.sozluk_az.activity;

import static com.welmerix.sozluk_az.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.mixpanel.android.util.MPLog;
import com.welmerix.sozluk_az.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import stubserver.DictionaryServer;

@RunWith(RobolectricTestRunner.class)
public class FormActivityTest {

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls check successive
     * starts. When nothing was started, the null intent makes this throw.
     */
    private static void assertStarted(Class<?> expected, Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    @Test
    public void wrongNumberShowsAlertAndClearsFieldOnOk() {
        FormActivity activity = Robolectric.setupActivity(FormActivity.class);
        activity.edittext_telnum.setText("12345");
        activity.btnDene.performClick();

        // A number of five digits is rejected before any request is made.
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.form_error_phone_number), shadowOf(alert).getMessage());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the OK click so that the field has been cleared when it is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals("", activity.edittext_telnum.getText().toString());
    }

    @Test
    public void withoutConnectionNothingIsSent() {
        FormActivity activity = Robolectric.setupActivity(FormActivity.class);
        // No active network makes the connection check fail.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.edittext_telnum.setText("05321234567");

        activity.edittext_telnum.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals(activity.getString(R.string.connect_to_internet), ShadowToast.getTextOfLatestToast());
        activity.btnDene.performClick();
        // The GO action and the button each show the toast once; no dialog means no progress was
        // shown and nothing was sent.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void validNumberOpensThankYouOnceThenTheMainScreen() throws Exception {
        DictionaryServer.start();
        TranslateActivity main = Robolectric.setupActivity(TranslateActivity.class);
        // The ad image on the main screen must open the form.
        main.advertisement_imageView.performClick();
        assertStarted(FormActivity.class, main);

        FormActivity form = Robolectric.setupActivity(FormActivity.class);
        form.edittext_telnum.setText("05321234567");
        form.edittext_telnum.onEditorAction(EditorInfo.IME_ACTION_GO);
        // Waits until the form finishes after the server has answered.
        idleUntil(form::isFinishing);
        assertStarted(FormThankActivity.class, form);
        // Exactly one screen was started from the form.
        assertNull(shadowOf(form).getNextStartedActivity());

        FormThankActivity thanks = Robolectric.setupActivity(FormThankActivity.class);
        // Five seconds of looper time are enough for the thank-you screen to move on by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertStarted(TranslateActivity.class, thanks);
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void backOnThankYouOpensTheMainScreenAtOnce() {
        FormThankActivity thanks = Robolectric.setupActivity(FormThankActivity.class);
        // Back skips the wait and opens the main screen at once.
        thanks.onBackPressed();
        assertStarted(TranslateActivity.class, thanks);
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void progressClosesWhenTheScreenIsDestroyed() {
        ActivityController<FormActivity> controller = Robolectric.buildActivity(FormActivity.class).setup();
        controller.get().showProgressShort("");
        Dialog progress = ShadowDialog.getLatestDialog();
        controller.pause().stop().destroy();
        // Destroying the form must close a progress dialog that is still showing.
        assertFalse(progress.isShowing());
    }

    @Test
    public void screenViewOnEachResumeAndMixpanelEventFlushedOnDestroy() throws Exception {
        DictionaryServer.start();
        MPLog.setLevel(MPLog.VERBOSE);
        ActivityController<FormActivity> controller = Robolectric.buildActivity(FormActivity.class).setup();
        // Two resumes give two tracker logs, and the second log names the form screen.
        controller.pause().resume();
        assertEquals(2, ShadowLog.getLogsForTag("Tracker").size());
        assertTrue(ShadowLog.getLogsForTag("Tracker").get(1).msg.contains("screen=FORM BIRAKMA EKRANI"));

        controller.pause().stop().destroy();
        // The screen's event is queued on start; only the flush on destroy posts it within the wait.
        idleUntil(() -> {
            List<String> messages = ShadowLog.getLogsForTag("MixpanelAPI.Messages").stream().map(log -> log.msg).collect(Collectors.toList());
            // When no message names the event, the index is the list size, so the sublist is empty
            // and polling goes on.
            int queued = IntStream.range(0, messages.size()).filter(i -> messages.get(i).contains("\"event\":\"FORM BIRAKMA EKRANI\"")).findFirst().orElse(messages.size());
            // Only a successful post logged after the event was queued counts.
            return messages.subList(queued, messages.size()).stream().anyMatch(message -> message.startsWith("Successfully posted to http://localhost:8765/track/"));
        });
    }
}
