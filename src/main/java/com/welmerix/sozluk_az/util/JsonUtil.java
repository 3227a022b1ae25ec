package com.welmerix.sozluk_az.util;

import android.util.Pair;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welmerix.sozluk_az.listener.model.ServiceResponseModel;

import java.util.List;

/**
 * JSON for requests and answers.
 */
public class JsonUtil {

    /**
     * The pairs as one JSON object, in their order.
     */
    public static String formattedData(List<Pair<String, String>> params) {
        JsonObject data = new JsonObject();
        for (Pair<String, String> param : params) {
            data.addProperty(param.first, param.second);
        }
        return data.toString();
    }

    /**
     * Returns null when the answer is not a JSON object.
     */
    public static ServiceResponseModel getServiceResponse(String response) {
        try {
            if (JsonParser.parseString(response).isJsonObject()) {
                return new ServiceResponseModel(response);
            }
        } catch (Exception e) {
            // Not JSON.
        }
        return null;
    }
}
