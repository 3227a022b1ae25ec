package com.welmerix.sozluk_az.listener;

import com.welmerix.sozluk_az.json.responseModel.FormResponse;
import com.welmerix.sozluk_az.listener.base.BaseServiceListener;

/**
 * Service listener that also receives a parsed FormResponse alongside the generic base callbacks.
 */
public interface FormServiceListener<T> extends BaseServiceListener<T> {
    public void getResponse(final FormResponse response);
}
