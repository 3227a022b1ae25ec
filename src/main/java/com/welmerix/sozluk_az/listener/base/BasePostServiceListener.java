package com.welmerix.sozluk_az.listener.base;

import android.content.Context;
import android.util.Log;

import com.welmerix.sozluk_az.error.ErrorListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Abstract base for post handlers that stores the Android context, the service URI and the
 * listeners to notify. The constructor registers its given service listener at once, so it is in
 * the list before any subclass code runs. Subclasses must still supply onPostCommit and setError
 * from BasePostListener.
 */
public abstract class BasePostServiceListener<T> implements BasePostListener<T> {

    private static final String LOG_TAG = "BasePostServiceListener";
    private BaseServiceListener<T> serviceListener;
    /**
     * Copy-on-write lists let iteration proceed while listeners are added, at the cost of copying
     * on each add.
     */
    private List<BaseServiceListener<T>> listeners = new CopyOnWriteArrayList<BaseServiceListener<T>>();
    /**
     * Starts empty but is overwritten by the constructor, so it can end up null if null is passed
     * in.
     */
    private String serviceUri = "";

    protected Context context;

    private ErrorListener errorListener = null;
    private List<ErrorListener> errorlisteners = new CopyOnWriteArrayList<ErrorListener>();


    public BasePostServiceListener(Context context, BaseServiceListener<T> serviceListener , String service){
        this.context = context;
        this.serviceUri = service;
        this.serviceListener = serviceListener;
        // The listener is added without a null check and duplicates are allowed, so one listener
        // can be notified twice.
        addListener(this.serviceListener);
    }


    /**
     * Replaces any previously set client error listener; only one is held.
     */
    public void setOnServiceErrorClientListener(ErrorListener errorListener) { this.errorListener = errorListener; }

    public synchronized void addErrorListener(BaseServiceListener<T> listener) {
        Log.v(LOG_TAG, " service error listener");
    }


    /**
     * Synchronized on this instance, so concurrent adds from different threads are serialized.
     */
    public synchronized void addListener(BaseServiceListener<T> listener) {
        Log.v(LOG_TAG, " service error");
        this.listeners.add(listener);
    }



    /**
     * @return service URI
     */
    public String getServiceUri() {
        return serviceUri;
    }


}
