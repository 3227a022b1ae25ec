package com.welmerix.sozluk_az.listener;

/**
 * Generic callback that hands over a response of type T.
 */
public interface DetectListener<T> {
    public void getResponse(final T response);
}
