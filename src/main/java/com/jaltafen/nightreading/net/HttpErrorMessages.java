/*
 * Gives localized messages for HTTP status codes 201, 401, 403, 404, 500 and 503 from string
 * resources. Each method looks up its string when it is called, through the static application
 * context.
 */
package com.jaltafen.nightreading.net;

import com.jaltafen.nightreading.ReadingApplication;
import com.jaltafen.nightreading_pures.R;
import com.zy.core.net.IDoHttpExceptionListener;

public class HttpErrorMessages implements IDoHttpExceptionListener {
    @Override
    public String doHttpException201() {
        // getAppContext is null before ReadingApplication.onCreate, so these methods must not be
        // called earlier.
        return ReadingApplication.getAppContext().getString(R.string.http_code_201);
    }

    @Override
    public String doHttpException401() {
        return ReadingApplication.getAppContext().getString(R.string.http_code_401);
    }

    @Override
    public String doHttpException403() {
        return ReadingApplication.getAppContext().getString(R.string.http_code_403);
    }

    @Override
    public String doHttpException404() {
        return ReadingApplication.getAppContext().getString(R.string.http_code_404);
    }

    @Override
    public String doHttpException500() {
        return ReadingApplication.getAppContext().getString(R.string.http_code_500);
    }

    @Override
    public String doHttpException503() {
        return ReadingApplication.getAppContext().getString(R.string.http_code_503);
    }
}
