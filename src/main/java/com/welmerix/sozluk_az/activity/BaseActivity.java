/*
 * Abstract base for the app's screens. onCreate sets the layout from getLayoutResourceId and then
 * calls initViews, so subclasses bind and set up views only after the content exists. It keeps at
 * most one progress dialog, closed by a timer posted on one shared Handler, and offers helpers for
 * toasts, launching screens, non-cancelable alert dialogs titled with the app name, and Mixpanel
 * events. onDestroy cancels any pending timer and closes the dialog before the activity is torn
 * down.
 */
package com.welmerix.sozluk_az.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

import com.welmerix.sozluk_az.R;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

public abstract class BaseActivity extends Activity {

    private static final String LOG_TAG = "BASE ACTIVITY";
    /**
     * Set false when a progress dialog is shown and true when its timer fires.
     */
    private boolean isShowable;
    /**
     * The single progress dialog currently managed; null when none is open.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Created with the activity on the main thread, so its Runnables run there; both progress
     * methods share it, so one removeCallbacksAndMessages(null) cancels whichever timer is
     * pending.
     */
    private final Handler progressHandler = new Handler();

    protected abstract int getLayoutResourceId();

    protected abstract void initViews();

    protected abstract Context getContext();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because subclasses look up views in it there.
        setContentView(getLayoutResourceId());
        initViews();
    }

    /**
     * Shows a progress dialog that closes itself after 15 seconds. Only one dialog is kept: a
     * dialog that is still showing is dismissed first. Must be called on the main thread, where
     * the screen's timer handler runs.
     */
    public void showProgress(String message) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            dismissProgress();
        }
        // ProgressDialog.show creates and displays the dialog in one call.
        mProgressDialog = ProgressDialog.show(this, getResources().getString(R.string.app_name), message);
        isShowable = false;
        // The timer of a dialog that this one replaces is cancelled.
        progressHandler.removeCallbacksAndMessages(null);
        // When the timer fires it closes the dialog; if dismissProgress was already called,
        // mProgressDialog is null and the dismissal does nothing.
        progressHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
                makeShowable();
            }
        }, 15000);

    }

    /**
     * Same as showProgress but closes after 1000 ms; because the Handler is shared, calling either
     * method cancels the other's pending timer.
     */
    public void showProgressShort(String message) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            dismissProgress();
        }
        mProgressDialog = ProgressDialog.show(this, getResources().getString(R.string.app_name), message);
        isShowable = false;
        progressHandler.removeCallbacksAndMessages(null);
        progressHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
                makeShowable();
            }
        }, 1000);

    }

    /**
     * showProgress bittiğinde çağırılıyor
     */
    public void dismissProgress() {
        // A second call finds null and does nothing; nulling the field also lets the show methods
        // skip their isShowing check.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is removed first so its Runnable cannot run after the activity is destroyed.
        progressHandler.removeCallbacksAndMessages(null);
        dismissProgress();
        super.onDestroy();
    }

    /**
     * Always returns true; the timer's Runnable ignores the result.
     */
    private boolean makeShowable() {
        isShowable = true;

        return true;
    }

    /**
     * Starts the screen with an explicit Intent but leaves this one running; callers that want to
     * leave call finish() themselves.
     */
    public void launchActivity(Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
    }

    public void showToastLong(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    protected void showToastShort(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as showToastShort but centered on screen with no offset.
     */
    protected void showToastShortCenter(String message) {
        Toast error_toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        error_toast.setGravity(Gravity.CENTER, 0, 0);
        error_toast.show();
    }

    protected void showToastLongCenter(String message) {
        Toast error_toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        error_toast.setGravity(Gravity.CENTER, 0, 0);
        error_toast.show();
    }

    /**
     * Builds the dialog without showing it, so the caller must call show(). Because it is not
     * cancelable, back or an outside tap will not close it; only the buttons do.
     */
    public Dialog showAlert(String message, String positiveButtonTitle, DialogInterface.OnClickListener positiveListener, String negativeButtonTitle, DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name))
                .setMessage(message)
                .setCancelable(false)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setNegativeButton(negativeButtonTitle, negativeListener)
                .setPositiveButton(positiveButtonTitle, positiveListener)
                .create();
    }

    /**
     * Same as showAlert but with the star icon instead of the alert icon.
     */
    public Dialog showAlertStarIcon(String message, String positiveButtonTitle, DialogInterface.OnClickListener positiveListener, String negativeButtonTitle, DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name))
                .setMessage(message)
                .setCancelable(false)
                .setIcon(android.R.drawable.star_big_on)
                .setNegativeButton(negativeButtonTitle, negativeListener)
                .setPositiveButton(positiveButtonTitle, positiveListener)
                .create();
    }

    /**
     * Single-button variant; the only way to close it is the positive button.
     */
    public Dialog showAlertPositive(String message, String positiveButtonTitle, DialogInterface.OnClickListener positiveListener) {
        return new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name))
                .setMessage(message)
                .setCancelable(false)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(positiveButtonTitle, positiveListener)
                .create();
    }

    /**
     * Like showAlertPositive but without an icon.
     */
    public Dialog showAlertPositiveFullText(String message, String positiveButtonTitle, DialogInterface.OnClickListener positiveListener) {
        return new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveButtonTitle, positiveListener)
                .create();
    }

    /**
     * Records an event named by description on the given instance; the caller owns that instance
     * and flushes it.
     */
    protected void sendDataMixPanel(MixpanelAPI mixPanel, String description) {
        mixPanel.track(description);
    }
}
