package com.welmerix.sozluk_az.util;

import android.net.Uri;

import com.welmerix.sozluk_az.R;
import com.welmerix.sozluk_az.application.App;

/**
 * The server's links and method names. PostAsyncTask posts to a link followed by a method name; the
 * server address is the server_url resource.
 */
public class HttpLink {

    private static final String SERVICE = "service/";
    private static final String TRANSLATE_NAME = "translate";
    private static final String FORM_METOD_NAME = "form";

    private static String getServerUrl() {
        return App.getInstance().getString(R.string.server_url);
    }

    public static String getTranslateLink() {
        return getServerUrl() + SERVICE;
    }

    public static String getTranslateName() {
        return TRANSLATE_NAME;
    }

    public static String getFormMetodLink() {
        return getServerUrl() + SERVICE;
    }

    public static String getFormMetodName() {
        return FORM_METOD_NAME;
    }

    /**
     * The GET link that answers the language of a word.
     */
    public static String getDetectLink(String word) {
        return getServerUrl() + "detect?q=" + Uri.encode(word);
    }
}
