package com.welmerix.sozluk_az.error;

/**
 * The result, message and error keys of a server answer. error is "true" when the server refused
 * the request and "null" when it did not, which is also the default for an answer without the key.
 */
public class ErrorModel {

    private String result = "";
    private String message = "";
    private String error = "null";

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
