/*
 * Holds the language named in a detect answer; Gson fills it from the "language" key and leaves it
 * null when that key is absent.
 */
package com.welmerix.sozluk_az.json.responseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetectLanguageResponse {

    @SerializedName("language")
    @Expose
    private String language;

    public String getLanguage() {
        return language;
    }

    public DetectLanguageResponse setLanguage(String language) {
        this.language = language;

        return this;
    }
}
