/*
 * Parses a form-submission reply into FormResponse with a default Gson, mapping any exception to a
 * logged null result.
 */
package com.welmerix.sozluk_az.json.parser;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welmerix.sozluk_az.json.responseModel.FormResponse;

public class FormModelParser {
    private static final String LOG_TAG = "FormModelParser";

    public FormResponse formResponse(String json) {
        FormResponse data;
        try {

            TypeToken<FormResponse> modelType = new TypeToken<FormResponse>() {
            };

            // A plain Gson ignores @Expose, so every annotated field is bound by its
            // @SerializedName key.
            Gson translateGson = new Gson();
            data = translateGson.fromJson(json, modelType.getType());

        } catch (Exception e) {
            Log.e(LOG_TAG, "JSON " + e.getMessage());
            data = null;
        }

        return data;
    }
}
