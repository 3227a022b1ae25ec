/*
 * Converts a JSON object into an ErrorModel by copying its "result", "message" and "error" members
 * as strings. Members that are missing or JSON null are skipped, so the model keeps whatever
 * values it had when constructed.
 */
package com.welmerix.sozluk_az.error;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Default deserealization implementation for error models
 */
public class ErrorModelDeserializer implements JsonDeserializer<ErrorModel> {
    private static final String LOG_TAG = "ErrorModelDeserializer";


    @Override
    public ErrorModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        ErrorModel errModel = new ErrorModel();
        Log.v(LOG_TAG, "TEST ERROR PARSER starting");

        // getAsJsonObject throws if the root is not a JSON object; a member holding an object or
        // array that Gson cannot read as a string also throws from getAsString.
        if (json.getAsJsonObject().get("result") != null && !json.getAsJsonObject().get("result").isJsonNull()) {
            errModel.setResult(json.getAsJsonObject().get("result").getAsString());
        }

        if (json.getAsJsonObject().get("message") != null && !json.getAsJsonObject().get("message").isJsonNull()) {
            errModel.setMessage(json.getAsJsonObject().get("message").getAsString());
        }

        if (json.getAsJsonObject().get("error") != null && !json.getAsJsonObject().get("error").isJsonNull()) {
            errModel.setError(json.getAsJsonObject().get("error").getAsString());
        }


        // Verbose log of the three parsed values, for example "ERROR DESERIALIZER ok null null"
        // when only "result" was present.
        Log.v(LOG_TAG, "ERROR DESERIALIZER " + errModel.getResult() + " " + errModel.getMessage() + " " + errModel.getError());

        return errModel;

    }
}
