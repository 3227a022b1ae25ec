/*
 * Post listener contract: one callback for a committed response wrapped in ResponseEventModel, one
 * for an ErrorModel.
 */
package com.welmerix.sozluk_az.listener.base;

import com.welmerix.sozluk_az.error.ErrorModel;
import com.welmerix.sozluk_az.listener.model.ResponseEventModel;

import java.util.EventListener;

/**
 * Base interface for post listener
 */
public interface BasePostListener<T> extends EventListener {

    void onPostCommit(ResponseEventModel<T> data);
    void setError(ErrorModel error);

}
