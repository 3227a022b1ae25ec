/*
 * Callback that receives an ErrorModel when an error is reported.
 */
package com.welmerix.sozluk_az.error;

import java.util.EventListener;

public interface ErrorListener extends EventListener {

    void onError(ErrorModel error);

}
