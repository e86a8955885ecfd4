/*
 * Returns the device maker, the model and the Android release string straight from
 * android.os.Build.
 */
package com.jaltafen.nightreading.util;

import android.os.Build;

public class DeviceUtil {
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
