/*
 * Holds the reply to a form submission: three string fields bound to the JSON keys "result",
 * "message" and "error". Setters return this so values can be chained, and toString prints all
 * three fields quoted.
 */
package com.welmerix.sozluk_az.json.responseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormResponse {

    @SerializedName("result")
    @Expose
    private String result;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("error")
    @Expose
    private String error;

    public String getError() {
        return error;
    }

    public FormResponse setError(String error) {
        this.error = error;

        return this;
    }

    public String getMessage() {
        return message;
    }

    public FormResponse setMessage(String message) {
        this.message = message;

        return this;
    }

    public String getResult() {
        return result;
    }

    public FormResponse setResult(String result) {
        this.result = result;

        return this;
    }

    @Override
    public String toString() {
        return "FormResponse{" +
                "result='" + result + '\'' +
                ", message='" + message + '\'' +
                ", error='" + error + '\'' +
                '}';
    }
}
