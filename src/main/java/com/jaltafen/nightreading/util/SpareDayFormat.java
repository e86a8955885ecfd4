package com.jaltafen.nightreading.util;

import java.text.SimpleDateFormat;

/**
 * Gives each thread its own yyyy-MM-dd SimpleDateFormat, a separate per-thread instance from the
 * other day formatter.
 */
final class SpareDayFormat extends ThreadLocal<SimpleDateFormat> {
    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }
}
