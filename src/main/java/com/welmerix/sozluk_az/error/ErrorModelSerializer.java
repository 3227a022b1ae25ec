/*
 * Builds a JSON object with the keys "result", "message" and "error" from an ErrorModel's getters.
 */
package com.welmerix.sozluk_az.error;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * SErializarion implementation for error models
 */
public class ErrorModelSerializer implements JsonSerializer<ErrorModel> {


    @Override
    public JsonElement serialize(ErrorModel src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject resultJson = new JsonObject();

        // All three keys are always added; a null getter value becomes a JSON null entry in the
        // tree.
        resultJson.addProperty("result", src.getResult());
        resultJson.addProperty("message", src.getMessage());
        resultJson.addProperty("error", src.getError());
        return resultJson;
    }
}
