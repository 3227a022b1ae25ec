/*
 * Sends a word and a language to a server URI on a background task and delivers the parsed
 * TranslationResponse, or a server-busy error, to a TranslationServiceListener.
 * sendWordAndLanguageData builds the two fields, starts a PostAsyncTask tagged with the translate
 * method name and registers this object as its listener. onPostCommit then handles only replies
 * carrying that name and parses their model before calling back.
 */
package com.welmerix.sozluk_az.service;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.welmerix.sozluk_az.connection.PostAsyncTask;
import com.welmerix.sozluk_az.error.ErrorHelper;
import com.welmerix.sozluk_az.error.ErrorModel;
import com.welmerix.sozluk_az.json.parser.TranslationModelParser;
import com.welmerix.sozluk_az.json.responseModel.TranslationResponse;
import com.welmerix.sozluk_az.json.sendModel.TranslationModel;
import com.welmerix.sozluk_az.listener.TranslationServiceListener;
import com.welmerix.sozluk_az.listener.base.BasePostServiceListener;
import com.welmerix.sozluk_az.listener.model.ResponseEventModel;
import com.welmerix.sozluk_az.listener.model.ServiceResponseModel;
import com.welmerix.sozluk_az.util.HttpLink;
import com.welmerix.sozluk_az.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class TranslationService extends BasePostServiceListener<String> {
    private final static String LOG_TAG = "TranslationService";
    private final static String NAME_OF_THE_CLASS = TranslationService.class.getSimpleName();
    /**
     * Same object as passed to the base class, held with its translation-specific type for the
     * getResponse and onError calls.
     */
    private TranslationServiceListener<String> responseListener;
    /**
     * Passed to each PostAsyncTask started here; this class never shows or dismisses it itself.
     */
    private ProgressDialog progressDialog;

    public TranslationService(Context context, ProgressDialog dialog, TranslationServiceListener<String> listener,String serviceUri) {
        super(context, listener, serviceUri);
        this.responseListener = listener;
        this.progressDialog = dialog;
    }


    public void sendWordAndLanguageData(TranslationModel translationModel) {
        String postData = "";
        // Only the word and the language go into the body, as key/value pairs flattened by
        // JsonUtil.formattedData.
        List<Pair<String, String>> params = new ArrayList<>();
        params.add(new Pair<>("word", translationModel.getWord()));
        params.add(new Pair<>("language", translationModel.getLanguage()));

        postData = JsonUtil.formattedData(params);
        Log.v(LOG_TAG, postData);
        PostAsyncTask<String> asyncTask = new PostAsyncTask<>(context, progressDialog, NAME_OF_THE_CLASS, postData);
        asyncTask.addServiceClientListener(this);
        String uri = this.getServiceUri();
        Log.v(NAME_OF_THE_CLASS, " sends data to uri" + uri);
        // The second argument is the translate method name; onPostCommit compares against it
        // case-insensitively to accept the reply.
        asyncTask.execute(uri, HttpLink.getTranslateName());
    }

    @Override
    public void onPostCommit(ResponseEventModel<String> responseEventModel) {
        Log.d(NAME_OF_THE_CLASS, "is taking response");
        String response = responseEventModel.getResponseData();
        Log.e(NAME_OF_THE_CLASS, "is taking response" + response);
        // A reply carrying any other method name is dropped without calling the listener.
        if (responseEventModel.getMethodName().equalsIgnoreCase(HttpLink.getTranslateName())) {
            Log.d(NAME_OF_THE_CLASS, "method name is correct" + responseEventModel.getMethodName());

            ServiceResponseModel responseModel = JsonUtil.getServiceResponse(response);
            TranslationResponse translationResponse = null;

            if(responseModel!=null){
                TranslationModelParser parser = new TranslationModelParser();
                // Success is decided by responseModel alone, so whatever the parser returns, null
                // included, is passed to getResponse.
                translationResponse = parser.translationResponse(responseModel.getModel());
            }
            // A response that can't be turned into a ServiceResponseModel reaches onError as the
            // generic busy message.
            if (responseModel == null) {
                Log.e(NAME_OF_THE_CLASS, "onPostCommit form response ERROR");
                setError(new ErrorHelper().getServerBusyModel());
            } else {
                responseListener.getResponse(translationResponse);
            }

        }
    }

    /**
     * Forwards any error, including the busy model built in onPostCommit, to the listener
     * unchanged.
     */
    @Override
    public void setError(ErrorModel error) {
        this.responseListener.onError(error);
    }
}
