package com.welmerix.sozluk_az.error;

/**
 * Reads the error model of a server answer.
 */
public class ErrorHelper {

    /**
     * Returns null when the answer is not a JSON object.
     */
    public ErrorModel getServiceErrorModel(String response) {
        return new ErrorModelParser().getErrModelFromJson(response);
    }

    /**
     * The generic answer for a server that failed or gave nothing readable.
     */
    public ErrorModel getServerBusyModel() {
        ErrorModel serverFail = new ErrorModel();
        serverFail.setMessage("Server is currently busy. Please try again later.");
        return serverFail;
    }
}
