package com.welmerix.sozluk_az.listener.model;

/**
 * A server answer that is a JSON object; the model parsers read its JSON.
 */
public class ServiceResponseModel {

    private final String model;

    public ServiceResponseModel(String model) {
        this.model = model;
    }

    public String getModel() {
        return model;
    }
}
