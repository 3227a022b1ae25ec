package com.welmerix.sozluk_az.activity;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.TypedValue;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.welmerix.sozluk_az.R;
import com.welmerix.sozluk_az.application.App;
import com.welmerix.sozluk_az.component.TextViewSourceSansBold;
import com.welmerix.sozluk_az.util.TextSizeUtil;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

/**
 * Thank-you screen shown after a successful form submission. It returns to TranslateActivity after 5
 * seconds or on back.
 */
public class FormThankActivity extends BaseActivity {

    private static final String LOG_TAG = "Form Thank Activity";
    private static final String ANALYTICS_TAG = "TESEKKURLER EKRANI";
    @BindView(R.id.form_thank_header)
    TextViewSourceSansBold txtheader;
    CountDownTimer countDownTimer;
    private Tracker mTracker;
    private MixpanelAPI mixPanel;

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        mTracker = ((App) getApplication()).getDefaultTracker();

        mixPanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");
        sendDataMixPanel(mixPanel, ANALYTICS_TAG);

        // The timer starts only here, from onCreate. Resuming after onStop does not restart it.
        goHomeActivity();
        setTextSize();
    }

    /**
     * After 5 seconds go to home activity{@link TranslateActivity}
     */
    private void goHomeActivity() {
        // Total time is 5000 ms; the ticks are ignored and only onFinish acts.
        countDownTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                launchActivity(TranslateActivity.class);
                // This screen is finished so it is not left under TranslateActivity.
                finish();
            }
        }.start();
    }

    public void setTextSize() {
        txtheader.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSizeUtil.getSize23());
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen; TranslateActivity is launched after that.
        super.onBackPressed();
        launchActivity(TranslateActivity.class);
    }

    @Override
    protected void onDestroy() {
        mixPanel.flush();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mTracker.setScreenName(ANALYTICS_TAG);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling here stops onFinish from launching TranslateActivity while the screen is not
        // visible. The user must then press back to leave.
        countDownTimer.cancel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_form_thank;
    }

    @Override
    protected Context getContext() {
        return FormThankActivity.this;
    }

}
