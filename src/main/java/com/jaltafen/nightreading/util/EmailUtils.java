/*
 * Checks whether a string has the shape of an email address.
 */
package com.jaltafen.nightreading.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class EmailUtils {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static boolean isValidEmail(String email) {
        // Null or empty input returns false before the pattern runs.
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }
}
