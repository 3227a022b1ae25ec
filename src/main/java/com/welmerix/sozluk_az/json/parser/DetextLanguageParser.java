package com.welmerix.sozluk_az.json.parser;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welmerix.sozluk_az.json.responseModel.DetextLanguageResponse;

public class DetextLanguageParser {
    private static final String LOG_TAG = "DetextLanguageParser";

    /**
     * Returns null when parsing fails. Gson also returns null for null or empty input, so callers
     * must check.
     */
    public DetextLanguageResponse response(String json) {
        DetextLanguageResponse data;
        try {

            TypeToken<DetextLanguageResponse> modelType = new TypeToken<DetextLanguageResponse>() {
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
