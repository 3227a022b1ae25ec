package com.welmerix.sozluk_az.json.sendModel;

/**
 * Marker for post request models.
 */
public interface PostMarker {
}
