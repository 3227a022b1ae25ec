package com.welmerix.sozluk_az.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.welmerix.sozluk_az.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FormActivityTest {

    @Test
    public void wrongNumberShowsAlertAndClearsFieldOnOk() {
        FormActivity activity = Robolectric.setupActivity(FormActivity.class);
        activity.edittext_telnum.setText("12345");
        activity.btnDene.performClick();

        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.form_error_phone_number), shadowOf(alert).getMessage());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", activity.edittext_telnum.getText().toString());
    }
}
