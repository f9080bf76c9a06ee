/*
 * Destroys the ad held in b.v.g.c_4 and nulls the field, so a second call finds null and does
 * nothing.
 */
package com.NU89.UN98.Video.Activity;

/**
 * Releases the ads held statically: the native ad in b.v.g.c_4.
 */
public class AdManager {

    public static void destroy() {
        if (b.v.g.c_4 != null) {
            b.v.g.c_4.destroy();
            b.v.g.c_4 = null;
        }
    }
}
