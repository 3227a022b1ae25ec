package com.welmerix.sozluk_az.listener;

import com.welmerix.sozluk_az.json.responseModel.TranslationResponse;
import com.welmerix.sozluk_az.listener.base.BaseServiceListener;

/**
 * Service listener that additionally receives a parsed TranslationResponse besides the generic
 * base callbacks.
 */
public interface TranslationServiceListener<T> extends BaseServiceListener<T> {
    public void getResponse(final TranslationResponse response);
}
