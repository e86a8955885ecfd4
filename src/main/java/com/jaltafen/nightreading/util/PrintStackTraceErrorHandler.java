package com.jaltafen.nightreading.util;

import com.vector.update_app.a.a_2;

/**
 * Update error handler that only prints the stack trace.
 */
final class PrintStackTraceErrorHandler implements a_2 {
    @Override
    public void a(Exception e) {
        e.printStackTrace();
    }
}
