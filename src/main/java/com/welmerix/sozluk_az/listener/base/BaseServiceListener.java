package com.welmerix.sozluk_az.listener.base;

import com.welmerix.sozluk_az.error.ErrorModel;
import com.welmerix.sozluk_az.listener.model.ResponseEventModel;

import java.util.EventListener;

/**
 * Base interface for service listener.
 */
public interface BaseServiceListener<T> extends EventListener {

    /**
     * Meant to handle the result of the service operation.
     */
    void onComplete(ResponseEventModel<T> data);

    /**
     * Handler for error case
     */
    void onError(ErrorModel error);

}
