package com.welmerix.sozluk_az.util;

/**
 * Text sizes of the screens, in the unit that each caller gives.
 */
public class TextSizeUtil {

    public static int getSize13() {
        return 13;
    }

    public static int getSize15() {
        return 15;
    }

    public static int getSize23() {
        return 23;
    }

    public static int getSize25() {
        return 25;
    }

    public static int getSize44() {
        return 44;
    }
}
