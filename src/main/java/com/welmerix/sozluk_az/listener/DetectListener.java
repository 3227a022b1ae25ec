package com.welmerix.sozluk_az.listener;

/**
 * String here is a type parameter, and it hides java.lang.String inside this interface.
 */
public interface DetectListener<String> {
    public void getResponse(final String response);
}
