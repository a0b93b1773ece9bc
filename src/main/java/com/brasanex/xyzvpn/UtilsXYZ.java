package com.brasanex.xyzvpn;

/**
 * Small shared helpers.
 */
public class UtilsXYZ {

    /**
     * The address Glide loads a drawable of this app from, for example a server's flag.
     */
    public static String getImgURL(int resourceId) {
        return "android.resource://" + BuildConfig.APPLICATION_ID + "/" + resourceId;
    }
}
