/*
 * Looks up this app's own version name from the package manager.
 */
package com.zy.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用包信息
 */
public class PackageInfoUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns an empty string when the lookup of its own package fails, so callers get no
            // exception.
            return "";
        }
    }
}
