// Stand-in for AppUpdate 3.5.x: ExceptionHandler, receives errors of the update check and download.
package com.vector.update_app.listener;

public interface ExceptionHandler {
    void onException(Exception e);
}
