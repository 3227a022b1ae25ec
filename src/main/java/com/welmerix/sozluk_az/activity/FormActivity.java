/*
 * Screen that collects a phone number and submits it to a web service. initViews binds views,
 * sizes the text, and prepares a connectivity checker, a shared progress dialog and analytics. It
 * then wires both the keyboard GO action and the button to one click listener. That listener
 * checks connectivity, runs validatePhoneNumber, then sendDataWebService, which hands a Form to a
 * new FormService reporting to formServiceListener. An OK result opens FormThankActivity and
 * closes this screen; an invalid number shows an alert that clears the field.
 */
package com.welmerix.sozluk_az.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.welmerix.sozluk_az.R;
import com.welmerix.sozluk_az.application.App;
import com.welmerix.sozluk_az.component.EditTextSourceSansRegular;
import com.welmerix.sozluk_az.component.TextViewSourceSansBold;
import com.welmerix.sozluk_az.component.TextViewSourceSansSemiBold;
import com.welmerix.sozluk_az.component.listener.OneShotClickListener;
import com.welmerix.sozluk_az.error.ErrorModel;
import com.welmerix.sozluk_az.json.responseModel.FormResponse;
import com.welmerix.sozluk_az.json.sendModel.Form;
import com.welmerix.sozluk_az.listener.FormServiceListener;
import com.welmerix.sozluk_az.listener.model.ResponseEventModel;
import com.welmerix.sozluk_az.service.FormService;
import com.welmerix.sozluk_az.util.ConnectionDetector;
import com.welmerix.sozluk_az.util.HttpLink;
import com.welmerix.sozluk_az.util.TextSizeUtil;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class FormActivity extends BaseActivity {

    private static final String LOG_TAG = "Form Activity";
    private static final String ANALYTICS_TAG = "FORM BIRAKMA EKRANI";
    /**
     * Expected digit count; validatePhoneNumber requires the input length to equal it and has
     * regex patterns for 11 and 10.
     */
    int tel_num_lenght = 11;
    @BindView(R.id.form_screen_header_textView)
    TextViewSourceSansBold txtheader;
    @BindView(R.id.form_screen_screenshot_view)
    LinearLayout screenshot_view;
    @BindView(R.id.form_screen_content_1)
    TextViewSourceSansBold txtcontent1;
    @BindView(R.id.form_screen_content_2)
    TextViewSourceSansBold txtcontent2;
    @BindView(R.id.form_screen_content_3)
    TextViewSourceSansBold txtcontent3;
    @BindView(R.id.form_screen_tel_num_edittxt)
    EditTextSourceSansRegular edittext_telnum;
    @BindView(R.id.form_screen_edittext_deneyin)
    TextViewSourceSansSemiBold editDeneyin;
    @BindView(R.id.form_screen_button_deneyin)
    LinearLayout btnDene;
    @BindView(R.id.iletisim)
    TextViewSourceSansBold txtiletisim;
    private ConnectionDetector connectionDetector;
    private ProgressDialog progressDialog;
    private Tracker mTracker;
    private MixpanelAPI mixPanel;

    /**
     * Hides the soft keyboard using the phone field's window token; attached to screenshot_view so
     * tapping that area closes the keyboard.
     */
    OneShotClickListener hideKeyboardClickListener = new OneShotClickListener(100) {
        @Override
        public void onOneShotClick(View v) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(edittext_telnum.getWindowToken(), 0);
        }
    };

    @Override
    protected void initViews() {
        // Must run first: it fills the @BindView fields that setTextSize and the listener setup
        // below use, relying on the layout BaseActivity.onCreate already set.
        ButterKnife.bind(this);
        setTextSize();

        connectionDetector = new ConnectionDetector(this);
        // One dialog is reused by every FormService created in sendDataWebService and is dismissed
        // in onDestroy.
        progressDialog = new ProgressDialog(this);

        mTracker = ((App) getApplication()).getDefaultTracker();

        mixPanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        // Records a screen-open event each time the activity is created.
        sendDataMixPanel(mixPanel, ANALYTICS_TAG);

        edittext_telnum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the GO action is handled; any other action returns false so the framework
                // applies its default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    Log.v(LOG_TAG, "edittext_telnum IME_ACTION_GO");
                    // When offline the keyboard stays open and the event is reported as not
                    // handled.
                    if (!connectionDetector.isConnected()) {
                        showToastShort(getString(R.string.connect_to_internet));
                        return false;
                    }
                    // performClick runs btnDeneClickListener, so the keyboard path gets the same
                    // checks and submission as the button, including a second connectivity check.
                    btnDene.performClick(); //Click on the button in your code
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(edittext_telnum.getWindowToken(), 0);
                    handled = true;
                }
                return handled;
            }
        });
        screenshot_view.setOnClickListener(hideKeyboardClickListener);
        btnDene.setOnClickListener(btnDeneClickListener);
    }

    OneShotClickListener btnDeneClickListener = new OneShotClickListener(500) {
        @Override
        public void onOneShotClick(View v) {
            if (!connectionDetector.isConnected()) {
                Toast.makeText(FormActivity.this, getString(R.string.connect_to_internet), Toast.LENGTH_LONG).show();
                return;
            }
            String phoneNumber = edittext_telnum.getText().toString();
            // For example "05321234567" is submitted; "5321234567" fails and shows an alert.
            // show() is needed because showAlertPositive only creates the dialog, and pressing its
            // button empties the field for a new attempt.
            if (validatePhoneNumber(phoneNumber)) {
                sendDataWebService(phoneNumber);
            } else {
                showAlertPositive(getString(R.string.form_error_phone_number), getString(R.string.tamam), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        edittext_telnum.setText("");
                    }
                }).show();


            }
        }
    };

    /**
     * Builds the request with a fixed campaign content, source and brand id. A new FormService is
     * created per submission, given this activity, the shared progress dialog, the listener and
     * the form URL from HttpLink.
     */
    private void sendDataWebService(String phoneNumber) {
        Form form = new Form();
        form.setPhone(phoneNumber);
        form.setUtmcontent("uygulama-icerisinden-form-android");
        form.setUtmsource("sozluk_az");
        form.setMarkaid("1");
        FormService formService = new FormService(this, progressDialog, formServiceListener, HttpLink.getFormMetodLink());

        formService.sendPhoneNumber(form);
    }

    /**
     * Only getResponse changes the screen; onError and onComplete leave the user on the form.
     */
    FormServiceListener<String> formServiceListener = new FormServiceListener<String>() {
        @Override
        public void onError(ErrorModel errorModel) {
        }

        @Override
        public void getResponse(FormResponse formResponse) {
            if (formResponse != null) {
                // Compared case-insensitively, so "ok" also passes; any other result or a null
                // response keeps the form open.
                if (formResponse.getResult().equalsIgnoreCase("OK")) {
                    launchActivity(FormThankActivity.class);
                    // Finishing after the launch keeps the form out of the back stack behind the
                    // thank-you screen.
                    finish();
                }
            }
        }

        @Override
        public void onComplete(ResponseEventModel<String> responseEventModel) {
        }

    };

    /**
     * Checks that the number has tel_num_lenght digits, starts with 0 and is not all zeros.
     *
     * @param phoneNumber
     * @return true if the number is valid
     */
    private boolean validatePhoneNumber(String phoneNumber) {
        // Defaults to 11 digits; the branches below replace it only for lengths 11 and 10.
        String phoneNumberLenghtString = "\\d{11}";
        if (tel_num_lenght == 11) {
            phoneNumberLenghtString = "\\d{11}";
        } else if (tel_num_lenght == 10) {
            phoneNumberLenghtString = "\\d{10}";
        }
        // Trace: "05321234567" has length 11 and one '0', starts with '0' and is all digits, so it
        // passes; "00000000000" reaches the zero count of 11 and is rejected.
        if (phoneNumber.length() == tel_num_lenght) {
            char[] charArray = phoneNumber.toCharArray();
            int zeroControlNum = 0;
            for (int a = 0; a < phoneNumber.length(); a++) {
                if (charArray[a] == '0') {
                    zeroControlNum++;
                }
            }
            // A string made only of '0' characters is rejected even though it starts with 0 and
            // has the right length.
            if (zeroControlNum == tel_num_lenght) {
                return false;
            }
            if (phoneNumber.charAt(0) != '0') {
                return false;
            }
            // matches tests the whole string, so any non-digit, as in "0532123456a", fails.
            if (phoneNumber.matches(phoneNumberLenghtString)) {
                return true;
            }
        }
        return false;
    }

    private void setTextSize() {
        // The content lines use SP, which follows the user's font-size setting; the contact and
        // header lines below use DIP, which does not.
        txtcontent1.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizeUtil.getSize25());
        txtcontent2.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizeUtil.getSize25());
        txtcontent3.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSizeUtil.getSize44());
        txtiletisim.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getSize13());
        txtheader.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getSize23());
    }

    @Override
    protected void onDestroy() {
        // Sends queued Mixpanel events before the screen goes away.
        mixPanel.flush();
        // Closes the shared dialog so it does not outlive the activity's window.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reported on every return to the foreground, not only at creation.
        mTracker.setScreenName(ANALYTICS_TAG);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected int getLayoutResourceId() {
        // Read by BaseActivity.onCreate before initViews runs.
        return R.layout.activity_form;
    }

    @Override
    protected Context getContext() {
        return FormActivity.this;
    }
}
