/*
 * Update-library exception handler that only prints each exception's stack trace to standard
 * error.
 */
package com.jaltafen.nightreading.util;

import com.vector.update_app.listener.ExceptionHandler;

final class PrintStackTraceErrorHandler implements ExceptionHandler {
    @Override
    public void onException(Exception e) {
        e.printStackTrace();
    }
}
