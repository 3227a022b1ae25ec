/*
 * Parses a language-detection reply into DetectLanguageResponse with a default Gson, returning
 * null on failure.
 */
package com.welmerix.sozluk_az.json.parser;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welmerix.sozluk_az.json.responseModel.DetectLanguageResponse;

public class DetectLanguageParser {
    private static final String LOG_TAG = "DetectLanguageParser";

    public DetectLanguageResponse response(String json) {
        DetectLanguageResponse data;
        try {

            // The anonymous subclass captures the generic type at runtime for Gson.
            TypeToken<DetectLanguageResponse> modelType = new TypeToken<DetectLanguageResponse>() {
            };

            Gson translateGson = new Gson();
            data = translateGson.fromJson(json, modelType.getType());

        } catch (Exception e) {
            Log.e(LOG_TAG, "json" + e.getMessage());
            data = null;
        }

        return data;
    }
}
