/*
 * Gives each thread its own yyyy-MM-dd SimpleDateFormat, because one SimpleDateFormat instance
 * must not be shared across threads.
 */
package com.jaltafen.nightreading.util;

import java.text.SimpleDateFormat;

final class DayFormat extends ThreadLocal<SimpleDateFormat> {
    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }
}
