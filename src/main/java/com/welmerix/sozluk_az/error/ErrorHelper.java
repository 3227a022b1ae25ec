package com.welmerix.sozluk_az.error;

/**
 * Reads the error model of a server answer.
 */
public class ErrorHelper {

    /**
     * Returns null when the answer is not a JSON object.
     */
    public ErrorModel getServiceErrorModel(String response) {
        return new ErrorModelParser().getErrModelParserFromJson(response);
    }
}
