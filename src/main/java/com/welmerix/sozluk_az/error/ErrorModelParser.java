/*
 * Turns error JSON into ErrorModel and back using the custom deserializer and serializer. Both
 * methods build a new Gson instance on every call.
 */
package com.welmerix.sozluk_az.error;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

/**
 * Parser class for error models. Wraps the parsing logic
 */
public class ErrorModelParser {

    private static final String LOG_TAG = "ErrorModelParser";


    public ErrorModel getErrModelFromJson(String json) {


        TypeToken<ErrorModel> errModelType = new TypeToken<ErrorModel>() {
        };

        Log.v(LOG_TAG, "ERROR MODEL PARSER is starting.");

        // Any failure, such as malformed JSON or a non-object root, is swallowed and reported to
        // the caller only as a null return.
        try {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(ErrorModel.class, new ErrorModelDeserializer())
                    .create();
            return (gson.fromJson(json, errModelType.getType()));
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Pretty-prints through ErrorModelSerializer; unlike parsing, exceptions here propagate to the
     * caller.
     */
    public String getErrModelJSONString(ErrorModel errModel) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(ErrorModel.class, new ErrorModelSerializer())
                .setPrettyPrinting()
                .create();

        return gson.toJson(errModel);
    }


}
