/*
 * Parses a translation reply into TranslationResponse with a default Gson; parse failures are
 * logged and yield null.
 */
package com.welmerix.sozluk_az.json.parser;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welmerix.sozluk_az.json.responseModel.TranslationResponse;

public class TranslationModelParser {
    private static final String LOG_TAG = "TranslationModelParser";

    public TranslationResponse translationResponse(String json) {
        TranslationResponse data;
        try {

            TypeToken<TranslationResponse> modelType = new TypeToken<TranslationResponse>() {
            };

            Gson translateGson = new Gson();
            // Keys absent from the JSON leave the corresponding fields at their Java defaults.
            data = translateGson.fromJson(json, modelType.getType());

        } catch (Exception e) {
            Log.e(LOG_TAG, "JSON " + e.getMessage());
            data = null;
        }

        return data;
    }
}
