/*
 * Posts a phone-number form to a server URI on a background task and turns the reply into a
 * FormResponse for a listener. sendPhoneNumber builds the form fields, starts a PostAsyncTask
 * tagged with the form method name and registers this object as that task's listener. The task
 * later calls onPostCommit, which accepts only replies carrying that same method name, parses them
 * and passes either the FormResponse or a server-busy error to the FormServiceListener.
 */
package com.welmerix.sozluk_az.service;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.welmerix.sozluk_az.connection.PostAsyncTask;
import com.welmerix.sozluk_az.error.ErrorHelper;
import com.welmerix.sozluk_az.error.ErrorModel;
import com.welmerix.sozluk_az.json.parser.FormModelParser;
import com.welmerix.sozluk_az.json.responseModel.FormResponse;
import com.welmerix.sozluk_az.json.sendModel.Form;
import com.welmerix.sozluk_az.listener.FormServiceListener;
import com.welmerix.sozluk_az.listener.base.BasePostServiceListener;
import com.welmerix.sozluk_az.listener.model.ResponseEventModel;
import com.welmerix.sozluk_az.listener.model.ServiceResponseModel;
import com.welmerix.sozluk_az.util.HttpLink;
import com.welmerix.sozluk_az.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class FormService extends BasePostServiceListener<String> {

    private static final String LOG_TAG = "FORM SERVICE";
    private static final String NAME_OF_THE_CLASS = FormService.class.getSimpleName();
    /**
     * Same listener object that is given to the base class, kept with its form-specific type so
     * getResponse and onError can be called on it.
     */
    private FormServiceListener<String> formServiceListener;
    /**
     * Handed to each PostAsyncTask this service starts; nothing in this class shows or dismisses
     * it.
     */
    private ProgressDialog progressDialog;

    public FormService(Context context, ProgressDialog progressDialog, FormServiceListener<String> listener, String serviceUri) {
        super(context, listener, serviceUri);
        this.formServiceListener = listener;
        this.progressDialog = progressDialog;
    }

    public void sendPhoneNumber(Form form) {
        String postData = "";
        // Fields are collected as key/value pairs in this order and flattened into one body string
        // by JsonUtil.formattedData.
        List<Pair<String, String>> params = new ArrayList<>();
        params.add(new Pair<>("utmsource", form.getUtmsource()));
        params.add(new Pair<>("utmcontent", form.getUtmcontent()));
        params.add(new Pair<>("phone", form.getPhone()));
        params.add(new Pair<>("markaid", form.getMarkaid()));

        postData = JsonUtil.formattedData(params);
        Log.v(LOG_TAG, postData);
        PostAsyncTask<String> asyncTask = new PostAsyncTask<>(context, progressDialog, NAME_OF_THE_CLASS, postData);
        asyncTask.addServiceClientListener(this);
        String uri = this.getServiceUri();
        Log.v(NAME_OF_THE_CLASS, " sends data to uri" + uri);
        // The second argument tags the request with the form method name, which onPostCommit
        // compares against when the reply comes back.
        asyncTask.execute(uri, HttpLink.getFormMetodName());
    }

    @Override
    public void onPostCommit(ResponseEventModel<String> responseEventModel) {
        Log.d(NAME_OF_THE_CLASS, "is taking response");

        String response = responseEventModel.getResponseData();
        // Replies tagged with any other method name are ignored, so no listener callback fires for
        // them.
        if (responseEventModel.getMethodName().equalsIgnoreCase(HttpLink.getFormMetodName())) {
            Log.d(NAME_OF_THE_CLASS, "method name is correct" + responseEventModel.getMethodName());

            ServiceResponseModel responseModel = JsonUtil.getServiceResponse(response);
            FormResponse formResponse = null;

            if(responseModel!=null){
                FormModelParser parser = new FormModelParser();
                // Success is decided by responseModel alone, so whatever the parser returns here,
                // null included, is passed on to getResponse.
                formResponse = parser.formResponse(responseModel.getModel());
            }
            // A response that can't be turned into a ServiceResponseModel reaches onError as the
            // generic busy message.
            if (responseModel == null) {
                Log.e(NAME_OF_THE_CLASS, "onPostCommit form response ERROR");
                setError(new ErrorHelper().getServerBusyModel());
            } else {
                formServiceListener.getResponse(formResponse);
            }

        }
    }

    /**
     * Forwards any error, including the busy model built in onPostCommit, to the listener
     * unchanged.
     */
    @Override
    public void setError(ErrorModel error) {
        formServiceListener.onError(error);
    }

}
