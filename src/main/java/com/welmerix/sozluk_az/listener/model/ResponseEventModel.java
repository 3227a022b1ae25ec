/*
 * One instance per finished request. Setters fill in the service, the data that was sent, the
 * error, the stream and the two status flags. Only methodName and responseData have getters here,
 * so a listener reads the method that was called and the raw answer text. T is not used by any
 * member of this class.
 */
package com.welmerix.sozluk_az.listener.model;

import java.io.InputStream;
import java.util.EventObject;

/**
 * The state of one finished request, as PostAsyncTask hands it to its listeners. The source is the
 * task itself.
 */
public class ResponseEventModel<T> extends EventObject {

    private String serviceName;
    private String sendData;
    private String errorMessage;
    private InputStream stream;
    private boolean isArrived;
    private boolean serviceStatus;
    private String methodName;
    private String responseData;

    /**
     * EventObject rejects a null source with IllegalArgumentException, so a task must pass itself.
     */
    public ResponseEventModel(Object source) {
        super(source);
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSendData(String sendData) {
        this.sendData = sendData;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setStream(InputStream stream) {
        this.stream = stream;
    }

    public void setIsArrived(boolean isArrived) {
        this.isArrived = isArrived;
    }

    public void setServiceStatus(boolean serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }
}
