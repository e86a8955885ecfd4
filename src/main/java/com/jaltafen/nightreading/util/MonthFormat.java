/*
 * Gives each thread its own yyyy-MM SimpleDateFormat, avoiding cross-thread sharing of the
 * formatter.
 */
package com.jaltafen.nightreading.util;

import java.text.SimpleDateFormat;

final class MonthFormat extends ThreadLocal<SimpleDateFormat> {

    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM");
    }
}
