/*
 * Gives each thread its own yyyy/MM/dd HH:mm:ss SimpleDateFormat, avoiding cross-thread sharing.
 */
package com.jaltafen.nightreading.util;

import java.text.SimpleDateFormat;

final class FullDateFormat extends ThreadLocal<SimpleDateFormat> {
    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    }
}
